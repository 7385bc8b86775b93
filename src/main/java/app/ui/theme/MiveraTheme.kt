package app.ui.theme

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import app.theme.AppTheme
import app.theme.colors.ThemeColors
import app.theme.colors.ThemeHolder

/**
 * The app theme: picks the colour scheme for [theme] (DEFAULT or none follows the system's night
 * mode), styles the window to match and provides the scheme to [content].
 */
@Composable
fun MiveraTheme(theme: AppTheme?, content: @Composable () -> Unit) {
    val darkTheme = when (theme) {
        AppTheme.DARK -> true
        AppTheme.LIGHT -> false
        else -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
    val colors = if (darkTheme) ThemeColors.dark else ThemeColors.light
    val view = LocalView.current
    SideEffect { WindowStyleAction(view, darkTheme, colors).invoke() }
    CompositionLocalProvider(ThemeHolder.colors provides colors, content = content)
}
