package app.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.shapes.AppShapes

/** One colour scheme of the app: the ten colour groups, each a set of packed colours. */
class ThemeHolder(
    @JvmField val text: TextColors,
    @JvmField val background: BackgroundColors,
    @JvmField val stroke: StrokeColors,
    @JvmField val icon: IconColors,
    @JvmField val filledButton: FilledButtonColors,
    @JvmField val outlineButton: OutlineButtonColors,
    @JvmField val toggleButton: ToggleButtonColors,
    @JvmField val sliderButton: SliderButtonColors,
    @JvmField val status: StatusColors,
    @JvmField val illustration: IllustrationColors,
) {
    /** The window's background: the scheme's primary background colour. */
    val backgroundColor: Long
        get() = background.primary

    companion object {
        /** The scheme in use; the app theme provides it, light until then. */
        @JvmField
        val colors: ProvidableCompositionLocal<ThemeHolder> = staticCompositionLocalOf { ThemeColors.light }

        /** The shapes in use; the app theme provides them. */
        @JvmField
        val shapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes() }
    }
}
