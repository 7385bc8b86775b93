package app.compose.util

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/** Sets whether the system bars draw dark icons for a light background. */
interface WindowStyler {
    fun setAppearanceLightStatusBars(isLight: Boolean)

    fun setAppearanceLightNavigationBars(isLight: Boolean)
}

/** API 30 and up: the bars' appearance goes through the window's insets controller. */
open class Api30WindowStyler(val window: Window) : WindowStyler {
    protected fun setAppearance(mask: Int, isLight: Boolean) {
        val controller = window.insetsController ?: return
        controller.setSystemBarsAppearance(if (isLight) mask else 0, mask)
    }

    override fun setAppearanceLightStatusBars(isLight: Boolean) =
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, isLight)

    override fun setAppearanceLightNavigationBars(isLight: Boolean) =
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, isLight)
}

/** API 35 and up: as on API 30; the bars are always drawn edge to edge. */
class Api35WindowStyler(window: Window) : Api30WindowStyler(window)

/** Below API 30: the light-bar flags of the decor view's system UI visibility. */
@Suppress("DEPRECATION")
class LegacyWindowStyler(val window: Window) : WindowStyler {
    private fun setFlag(flag: Int, isLight: Boolean) {
        val decorView = window.decorView
        val visibility = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLight) visibility or flag else visibility and flag.inv()
    }

    override fun setAppearanceLightStatusBars(isLight: Boolean) = setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight)

    override fun setAppearanceLightNavigationBars(isLight: Boolean) =
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight)
}
