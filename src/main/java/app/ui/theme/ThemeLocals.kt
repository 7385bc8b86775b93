package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import typography.Typography

/** The app theme's composition locals. */
object ThemeLocals {
    /** The text styles in use; the app theme provides them. */
    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
}
