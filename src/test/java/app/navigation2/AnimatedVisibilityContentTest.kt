/*
 * Renders AnimatedVisibilityContent from an EventSink and a mutable ScreenViewState. The first
 * test clicks and types into tagged controls, then reads the resulting FormState from the sink's
 * state flow. The second test checks for which view states a node tagged Banner appears.
 */
package app.navigation2

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimatedVisibilityContentTest {

    private fun host() = ComposeHost(RuntimeEnvironment.getApplication())

    @Test
    fun formControlsSendTheirEventsToTheEventSink() {
        val sink = EventSink()
        // The starting form holds a username field "ana"; Clear:username targets it by key, and
        // the expected form has no fields left.
        val state = mutableStateOf(ScreenViewState(ScreenSource(FormState(fields = mapOf("username" to "ana")))))
        val root = host().setCompiledContent(AnimatedVisibilityContent(sink, state))
        root.findByTag("Biometrics").click()
        root.findByTag("Search").inputText("bank")
        root.findByTag("Text").inputText("note")
        root.findByTag("Clear:username").click()
        root.findByTag("DefaultToggle").click()
        // Action0 is clicked too; the equality check shows it leaves the form equal to the
        // expected one.
        root.findByTag("Action0").click()
        shadowOf(Looper.getMainLooper()).idle()
        // Read after idling the main looper, so updates posted by the clicks and input have
        // landed.
        val form = sink.stateFlow.value
        assertEquals(FormState(biometricsEnabled = true, searchQuery = "bank", text = "note", defaultToggle = true), form)
    }

    @Test
    fun bannerShowsOnlyForAHolderWithVisibleInfoAndNoContent() {
        val sink = EventSink()
        // Each call renders into a fresh host and reports whether any node has the Banner tag.
        fun bannerShown(viewState: ScreenViewState) =
            host().setCompiledContent(AnimatedVisibilityContent(mutableStateOf(viewState), sink)).findAll { it.testTag == "Banner" }.isNotEmpty()
        assertTrue(bannerShown(ScreenViewState(ScreenHolder(ScreenInfo(true)))))
        // Info with false, a holder with null info, and a source instead of a holder all hide the
        // banner; only ScreenInfo(true) in a holder shows it.
        assertEquals(false, bannerShown(ScreenViewState(ScreenHolder(ScreenInfo(false)))))
        assertEquals(false, bannerShown(ScreenViewState(ScreenHolder(null))))
        assertEquals(false, bannerShown(ScreenViewState(ScreenSource())))
        // A content page (loading, error) hides the banner even when the info asks for it.
        assertEquals(false, bannerShown(ScreenViewState(ScreenHolder(ScreenInfo(true)), content = "Loading")))
    }
}
