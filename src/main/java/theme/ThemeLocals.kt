package theme

import app.theme.colors.ThemeHolder

/** The app theme's composition locals, as CommonUtils reads them with an explicit composer. */
object ThemeLocals {
    @JvmField val LOCAL_COLOR_SCHEME = ThemeHolder.colors
    @JvmField val LOCAL_TYPOGRAPHY = app.ui.theme.ThemeLocals.localTypography
}
