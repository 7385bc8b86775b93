package app.theme.colors;

import graphics.color.ColorKt;

/**
 * Defines the various colors available to choose from when assigning theme colors.
 */
public abstract class ColorPalette {
    /**
     * Each literal is a 32-bit ARGB value written as a long because it exceeds Integer.MAX_VALUE.
     * ColorKt.fromLong turns it into the packed long color that the theme classes store.
     */
    public static final long white = ColorKt.fromLong(4294967295L);
    public static final long offWhite = ColorKt.fromLong(4294178553L);
    public static final long lightGrey = ColorKt.fromLong(4293323247L);
    public static final long grey = ColorKt.fromLong(4283587434L);
    public static final long paleGrey = ColorKt.fromLong(4292073955L);
    public static final long mediumGrey = ColorKt.fromLong(4288062395L);
    public static final long darkGrey = ColorKt.fromLong(4284116369L);
    public static final long silverGrey = ColorKt.fromLong(4287142069L);
    public static final long blueGrey = ColorKt.fromLong(4281350470L);
    public static final long green = ColorKt.fromLong(4280297267L);
    public static final long darkGreen = ColorKt.fromLong(4279376423L);
    public static final long teal = ColorKt.fromLong(4279967785L);
    public static final long amber = ColorKt.fromLong(4292601334L);
    public static final long orange = ColorKt.fromLong(4289381359L);
    public static final long charcoal = ColorKt.fromLong(4284853247L);
    public static final long navy = ColorKt.fromLong(4279721436L);
    public static final long brown = ColorKt.fromLong(4278325094L);
    public static final long purple = ColorKt.fromLong(4285264248L);
    public static final long indigo = ColorKt.fromLong(4279009304L);
    public static final long red = ColorKt.fromLong(4294921827L);
    public static final long pink = ColorKt.fromLong(4291503674L);
    public static final long yellow = ColorKt.fromLong(4294950656L);
    public static final long peach = ColorKt.fromLong(4289484800L);
    public static final long gold = ColorKt.fromLong(4290777462L);
    public static final long tan = ColorKt.fromLong(4294938576L);
    /**
     * Static fields and the static block run in textual order, so every field above is set before
     * the block below runs. If any fromLong call here throws, ColorPalette fails to initialize.
     * Every later use of it, and of ThemeColors, then fails too.
     */
    public static final long black = ColorKt.fromLong(0xFF000000L);

    static {
        // Palette colors that no field keeps; they are still converted when the class loads.
        ColorKt.fromLong(4286152846L);
        ColorKt.fromLong(4286161385L);
        ColorKt.fromLong(4279910828L);
        ColorKt.fromLong(4290768067L);
        ColorKt.fromLong(4278735887L);
        ColorKt.fromLong(4294962415L);
        ColorKt.fromLong(4287961898L);
        ColorKt.fromLong(4294965476L);
    }
}
