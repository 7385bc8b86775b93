package app.theme.colors;

import graphics.ColorFactory;

/**
 * Defines the various colors available to choose from when assigning theme colors.
 */
public abstract class ColorPalette {
    /**
     * Each literal is a 32-bit ARGB value written as a long because it exceeds Integer.MAX_VALUE.
     * ColorFactory.fromArgb turns it into the packed long color that the theme classes store.
     */
    public static final long white = ColorFactory.fromArgb(4294967295L);
    public static final long offWhite = ColorFactory.fromArgb(4294178553L);
    public static final long lightGrey = ColorFactory.fromArgb(4293323247L);
    public static final long grey = ColorFactory.fromArgb(4283587434L);
    public static final long paleGrey = ColorFactory.fromArgb(4292073955L);
    public static final long mediumGrey = ColorFactory.fromArgb(4288062395L);
    public static final long darkGrey = ColorFactory.fromArgb(4284116369L);
    public static final long silverGrey = ColorFactory.fromArgb(4287142069L);
    public static final long blueGrey = ColorFactory.fromArgb(4281350470L);
    public static final long green = ColorFactory.fromArgb(4280297267L);
    public static final long darkGreen = ColorFactory.fromArgb(4279376423L);
    public static final long teal = ColorFactory.fromArgb(4279967785L);
    public static final long amber = ColorFactory.fromArgb(4292601334L);
    public static final long orange = ColorFactory.fromArgb(4289381359L);
    public static final long charcoal = ColorFactory.fromArgb(4284853247L);
    public static final long navy = ColorFactory.fromArgb(4279721436L);
    public static final long brown = ColorFactory.fromArgb(4278325094L);
    public static final long purple = ColorFactory.fromArgb(4285264248L);
    public static final long indigo = ColorFactory.fromArgb(4279009304L);
    public static final long red = ColorFactory.fromArgb(4294921827L);
    public static final long pink = ColorFactory.fromArgb(4291503674L);
    public static final long yellow = ColorFactory.fromArgb(4294950656L);
    public static final long peach = ColorFactory.fromArgb(4289484800L);
    public static final long gold = ColorFactory.fromArgb(4290777462L);
    public static final long tan = ColorFactory.fromArgb(4294938576L);
    /**
     * Static fields and the static block run in textual order, so every field above is set before
     * the block below runs. If any fromArgb call here throws, ColorPalette fails to initialize.
     * Every later use of it, and of ThemeColors, then fails too.
     */
    public static final long black = ColorFactory.fromArgb(0xFF000000L);

    static {
        // Palette colors that no field keeps; they are still converted when the class loads.
        ColorFactory.fromArgb(4286152846L);
        ColorFactory.fromArgb(4286161385L);
        ColorFactory.fromArgb(4279910828L);
        ColorFactory.fromArgb(4290768067L);
        ColorFactory.fromArgb(4278735887L);
        ColorFactory.fromArgb(4294962415L);
        ColorFactory.fromArgb(4287961898L);
        ColorFactory.fromArgb(4294965476L);
    }
}
