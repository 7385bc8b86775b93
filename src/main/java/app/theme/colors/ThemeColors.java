package app.theme.colors;

import graphics.color.Color2;

/**
 * Defines default instances of each theme color.
 */
public abstract class ThemeColors {
    /**
     * Dark theme. Every color class constructor takes only long arguments by position, so
     * swapping two of them still compiles and silently moves a color to the wrong role. The
     * trailing comments name the role of each slot and must stay in step with the constructor
     * parameters. The ThemeHolder arguments follow the order shown in the block comments. Reading
     * ColorPalette fields here initializes ColorPalette first, because its fields come from method
     * calls and are not compile-time constants.
     */
    public static final ThemeHolder dark = new ThemeHolder(
            /* textColors */new TextColors(
                    ColorPalette.offWhite,  // primary
                    ColorPalette.silverGrey,  // secondary
                    ColorPalette.charcoal,  // interact
                    ColorPalette.darkGreen,  // reversed
                    ColorPalette.tan,  // code pink
                    ColorPalette.charcoal  // code blue
            ),
            /* backgroundColors */new BackgroundColors(
                    ColorPalette.darkGreen,  // primary
                    ColorPalette.green,  // secondary
                    ColorPalette.blueGrey,  // tertiary
                    ColorPalette.lightGrey,  // alert
                    Color2.copyAlpha(ColorPalette.black, 0.4f),  // scrim
                    ColorPalette.mediumGrey  // pressed
            ),
            /* strokeColors */new StrokeColors(
                    ColorPalette.grey,  // divider
                    ColorPalette.charcoal,  // border
                    ColorPalette.grey  // segmented nav
            ),
            /* iconColors */new IconColors(
                    ColorPalette.mediumGrey,  // primary
                    ColorPalette.charcoal,  // secondary
                    ColorPalette.green,  // reversed
                    ColorPalette.tan,  // badge background
                    ColorPalette.green  // badge foreground
            ),
            /* filledButtonColors */new FilledButtonColors(
                    ColorPalette.charcoal,  // background
                    ColorPalette.grey,  // background disabled
                    ColorPalette.green,  // background reversed
                    ColorPalette.green,  // foreground
                    ColorPalette.mediumGrey,  // foreground disabled
                    ColorPalette.charcoal  // foreground reversed
            ),
            /* outlineButtonColors */new OutlineButtonColors(
                    ColorPalette.charcoal,  // border
                    ColorPalette.grey,  // border disabled
                    ColorPalette.green,  // border reversed
                    ColorPalette.charcoal,  // foreground
                    ColorPalette.grey,  // foreground disabled
                    ColorPalette.green  // foreground reversed
            ),
            /* toggleButtonColors */new ToggleButtonColors(
                    ColorPalette.charcoal,  // on
                    ColorPalette.grey,  // off
                    ColorPalette.white  // switch
            ),
            /* sliderButtonColors */new SliderButtonColors(
                    ColorPalette.charcoal,  // knob background
                    ColorPalette.green,  // knob label
                    ColorPalette.charcoal,  // filled
                    ColorPalette.grey  // unfilled
            ),
            /* statusColors */new StatusColors(
                    ColorPalette.purple,  // strong
                    ColorPalette.charcoal,  // good
                    ColorPalette.red,  // weak1
                    ColorPalette.yellow,  // weak2
                    ColorPalette.red  // error
            ),
            /* illustrationColors */new IllustrationColors(
                    ColorPalette.navy,  // outline
                    ColorPalette.orange  // backgroundPrimary
            )
    );

    /**
     * Light theme, filled slot for slot in the same order as dark. The scrim is black at alpha
     * 0.4f in both themes, but each theme makes its own copyAlpha call, so changing one leaves the
     * other unchanged. Several palette entries fill many roles here; navy, for example, sets text,
     * stroke, icon, button, slider and status colors. Changing a ColorPalette value therefore
     * recolors every role that uses it, in both themes.
     */
    public static final ThemeHolder light = new ThemeHolder(
            /* textColors */new TextColors(
                    ColorPalette.teal,  // primary
                    ColorPalette.darkGrey,  // secondary
                    ColorPalette.navy,  // interact
                    ColorPalette.white,  // reversed
                    ColorPalette.gold,  // code pink
                    ColorPalette.navy  // code blue
            ),
            /* backgroundColors */new BackgroundColors(
                    ColorPalette.offWhite,  // primary
                    ColorPalette.white,  // secondary
                    ColorPalette.amber,  // tertiary
                    ColorPalette.brown,  // alert
                    Color2.copyAlpha(ColorPalette.black, 0.4f),  // scrim
                    ColorPalette.blueGrey  // pressed
            ),
            /* strokeColors */new StrokeColors(
                    ColorPalette.paleGrey,  // divider
                    ColorPalette.navy,  // border
                    ColorPalette.amber  // segmented nav
            ),
            /* iconColors */new IconColors(
                    ColorPalette.darkGrey,  // primary
                    ColorPalette.navy,  // secondary
                    ColorPalette.white,  // reversed
                    ColorPalette.gold,  // badge background
                    ColorPalette.white  // badge foreground
            ),
            /* filledButtonColors */new FilledButtonColors(
                    ColorPalette.navy,  // background
                    ColorPalette.paleGrey,  // background disabled
                    ColorPalette.white,  // background reversed
                    ColorPalette.white,  // foreground
                    ColorPalette.mediumGrey,  // foreground disabled
                    ColorPalette.navy  // foreground reversed
            ),
            /* outlineButtonColors */new OutlineButtonColors(
                    ColorPalette.navy,  // border
                    ColorPalette.mediumGrey,  // border disabled
                    ColorPalette.white,  // border reversed
                    ColorPalette.navy,  // foreground
                    ColorPalette.mediumGrey,  // foreground disabled
                    ColorPalette.white  // foreground reversed
            ),
            /* toggleButtonColors */new ToggleButtonColors(
                    ColorPalette.navy,  // switch on
                    ColorPalette.mediumGrey,  // switch off
                    ColorPalette.white  // switch
            ),
            /* sliderButtonColors */new SliderButtonColors(
                    ColorPalette.navy,  // knob background
                    ColorPalette.white,  // knob label
                    ColorPalette.navy,  // filled
                    ColorPalette.lightGrey  // unfilled
            ),
            /* statusColors */new StatusColors(
                    ColorPalette.indigo,  // strong
                    ColorPalette.navy,  // good
                    ColorPalette.pink,  // weak1
                    ColorPalette.peach,  // weak2
                    ColorPalette.pink  // error
            ),
            /* illustrationColors */new IllustrationColors(
                    ColorPalette.brown,  // outline
                    ColorPalette.amber  // backgroundPrimary
            )
    );

}
