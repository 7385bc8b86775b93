/*
 * WindowStyleAction is checked in two forms. The first takes a view, a dark flag and a colour
 * scheme. On invoke it paints the window of the view's activity with the scheme's background and
 * sets or clears the light system bar flags. The second takes a flag, a back callback and a state,
 * and on invoke either sets the state or calls back.
 */
package app.ui.theme

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.WindowInsetsController
import androidx.compose.runtime.mutableStateOf
import app.theme.colors.ThemeColors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WindowStyleActionTest {
    /**
     * Both light-bar flags together. Masking the appearance with them ignores any other bits the
     * window may carry.
     */
    private val lightBars = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS

    @Test
    fun windowTakesTheSchemeBackgroundAndBarIcons() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The screen's own view, as the app theme hands it over (its context is the activity).
        val view = android.view.View(activity).also { activity.setContentView(it) }

        // Not dark: both light-bar bits are set, so the bars draw dark icons on the light
        // background.
        WindowStyleAction(view, false, ThemeColors.light).invoke()
        assertEquals(0xFFF3F6F9.toInt(), (activity.window.decorView.background as ColorDrawable).color)
        assertEquals(lightBars, activity.window.insetsController!!.systemBarsAppearance and lightBars)

        // With the dark flag both bits are cleared, so the same window switches back in place.
        WindowStyleAction(view, true, ThemeColors.dark).invoke()
        assertEquals(0xFF121A27.toInt(), (activity.window.decorView.background as ColorDrawable).color)
        assertEquals(0, activity.window.insetsController!!.systemBarsAppearance and lightBars)
    }

    @Test
    fun confirmOrBackFromTheSecondForm() {
        val state = mutableStateOf(false)
        var backs = 0
        // true sets the state to true and does not call back.
        WindowStyleAction(true, { backs++ }, state).invoke()
        assertTrue(state.value)
        assertEquals(0, backs)
        // false calls back once, so the count moves from 0 to 1.
        WindowStyleAction(false, { backs++ }, state).invoke()
        assertEquals(1, backs)
    }
}
