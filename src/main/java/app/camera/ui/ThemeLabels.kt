package app.camera.ui

import androidx.compose.runtime.Composer
import app.theme.AppTheme
import com.x8bit.mivera.R

/** The names of the app's themes as shown in the theme picker. */
object ThemeLabels {
    /** The string resource naming [theme]. */
    @JvmStatic
    fun labelOf(theme: AppTheme): Int = when (theme) {
        AppTheme.DEFAULT -> R.string.theme_default
        AppTheme.DARK -> R.string.theme_dark
        AppTheme.LIGHT -> R.string.theme_light
    }

    /** The name of [theme] in the composition's resources. */
    @JvmStatic
    fun text(theme: AppTheme, composer: Composer): String = la.B_2.S(composer, labelOf(theme))
}
