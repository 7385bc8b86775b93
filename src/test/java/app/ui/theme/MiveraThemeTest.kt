/*
 * Composes MiveraTheme in a real ComponentActivity and records which colour set ThemeHolder.colors
 * provides inside it, then reads the window's background colour. An explicit theme selects its
 * colour set and window colour. No theme, or DEFAULT, follows the system night setting, which the
 * second test forces through a resource qualifier.
 */
package app.ui.theme

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import app.theme.AppTheme
import app.theme.colors.ThemeColors
import app.theme.colors.ThemeHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MiveraThemeTest {
    /**
     * Each call sets up a new activity, so results from earlier calls cannot leak in.
     */
    private fun show(theme: AppTheme?): Pair<ComponentActivity, ThemeHolder?> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var seen: ThemeHolder? = null
        // seen is only assigned when the content lambda runs during composition.
        activity.setContent { MiveraTheme(theme) { seen = ThemeHolder.colors.current } }
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host.flush()
        // seen is read only after the ComposeView's host has been flushed, which runs the
        // composition. Without the flush it could still be null.
        return activity to seen
    }

    /**
     * The background must be a plain ColorDrawable, or the cast fails the test.
     */
    private fun ComponentActivity.windowColor() = (window.decorView.background as ColorDrawable).color

    @Test
    fun chosenThemeColoursTheScreenAndWindow() {
        val (darkActivity, dark) = show(AppTheme.DARK)
        assertSame(ThemeColors.dark, dark)
        // The same fixed colour value that WindowStyleActionTest expects for ThemeColors.dark.
        assertEquals(0xFF121A27.toInt(), darkActivity.windowColor())

        val (lightActivity, light) = show(AppTheme.LIGHT)
        assertSame(ThemeColors.light, light)
        assertEquals(0xFFF3F6F9.toInt(), lightActivity.windowColor())
    }

    @Test
    @Config(qualifiers = "night")
    fun noChoiceFollowsTheSystemNightMode() {
        // Both null and DEFAULT follow the night qualifier to the dark set.
        assertSame(ThemeColors.dark, show(null).second)
        assertSame(ThemeColors.dark, show(AppTheme.DEFAULT).second)
    }
}
