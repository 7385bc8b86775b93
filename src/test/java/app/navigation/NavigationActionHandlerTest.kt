/*
 * Records, in a shared list, which of three callbacks fire. The callbacks are reached in two ways:
 * through the Try again and Continue buttons of the SlideAnimations.slide composable, and through
 * NavigationActionHandler called as a suspend function of a NavigationDestination. The handler
 * passes an ActionDestination's route to the string callback and throws
 * NoWhenBranchMatchedException for a destination of any other kind.
 */
package app.navigation

import androidx.compose.ui.platform.ComposeHost
import app.animation.SlideAnimations
import app.navigation.actions.ActionLambda
import app.navigation.transitions.StringAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class NavigationActionHandlerTest {
    /**
     * JUnit makes a new test-class instance per test, so each test starts with an empty list.
     */
    private val calls = mutableListOf<String>()
    private val onReady = object : ActionLambda { override fun invoke() { calls += "ready" } }
    private val onRetry = object : ActionLambda { override fun invoke() { calls += "retry" } }
    private val onAction = object : StringAction { override fun invoke(route: String) { calls += "route:$route" } }

    /**
     * The handler is built with the three recording callbacks and null for the last two arguments,
     * then called as a suspend function of a destination.
     */
    @Suppress("UNCHECKED_CAST")
    private val onDestination =
        NavigationActionHandler(onReady, onRetry, onAction, null, null) as suspend (NavigationDestination) -> Unit

    @Test
    fun theScreensButtonsReachTheirCallbacks() {
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        val root = host.setContent { SlideAnimations.slide(onReady, onRetry, onAction, null) }
        // Try again is clicked first, so the expected order follows click order: retry, then
        // ready.
        root.findByText("Try again").click()
        root.findByText("Continue").click()
        // Idling the main looper runs any click handling posted to it before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("retry", "ready"), calls)
    }

    @Test
    fun routesReachTheirCallback() = runBlocking {
        onDestination(ActionDestination("settings/about"))
        onDestination(ActionDestination("search/login"))
        assertEquals(listOf("route:settings/about", "route:search/login"), calls)
    }

    @Test(expected = NoWhenBranchMatchedException::class)
    fun unknownDestinationIsRefused() = runBlocking {
        // An anonymous subclass matches none of the handler's branches, so its when throws.
        onDestination(object : NavigationDestination() {})
    }
}
