/*
 * Renders two composable objects that take many arguments. ScreenContent takes a tabs state, five
 * callbacks, a Modifier and two ints; TransitionContent takes a transition spec, slot callbacks, a
 * builder and an int. The tests check that tagged controls reach the matching callbacks.
 * ScreenContent throws ClassCastException when its values do not fit the kind chosen.
 * TransitionContent works as a NavHost destination body but throws NullPointerException when
 * invoked directly without a scope or entry.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHost
import androidx.navigation.composable
import androidx.navigation.rememberNavController
import app.slots.SlotBuilder
import app.slots.SlotContent
import app.tabs.TabsState
import app.transitions.TransitionSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenTransitionContentTest {

    private fun host() = ComposeHost(RuntimeEnvironment.getApplication())

    @Suppress("UNCHECKED_CAST")
    private fun destination(content: TransitionContent) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    @Test
    fun screenContentHandsItsSevenValuesToTheScreenOfItsKind() {
        val calls = mutableListOf<String>()
        val list = host().setCompiledContent(
            ScreenContent(TabsState("Vault"), { q: Any? -> calls += "search=$q"; Unit }, { _: Any? -> Unit }, { _: Any? -> Unit },
                { calls += "refresh"; Unit }, { calls += "back"; Unit }, Modifier, 0, 2),
        )
        list.findByText("Vault")
        // Typing "bank" records search=bank, and the back click then adds back.
        list.findByTag("onSearch").inputText("bank")
        list.findByTag("onBack").click()
        assertEquals(listOf("search=bank", "back"), calls)
        // Values in another kind's order are refused when the screen is drawn.
        assertThrows(ClassCastException::class.java) {
            // The same trailing 0 and 2, but a plain String where the TabsState was; the cast
            // fails during composition, so setCompiledContent throws.
            host().setCompiledContent(ScreenContent("Vault", null, null, null, null, null, Modifier, 0, 2))
        }
    }

    @Test
    fun transitionContentIsADestinationBody() {
        val calls = mutableListOf<String>()
        // Each slot records what reaches it; the second and third slots are never triggered, so
        // they stay out of calls.
        val sheet = TransitionContent(TransitionSpec { calls += "start" }, SlotContent { calls += "first=$it" },
            SlotBuilder { calls += "build" }, SlotContent { calls += "second=$it" }, SlotContent { calls += "third=$it" }, 0)
        val root = host().setContent {
            val nav = rememberNavController()
            NavHost(nav, "sheet") { composable("sheet", destination(sheet)) }
        }
        // The controls are driven in the order start, first, build, and the list must match that
        // order.
        root.findByTag("onStart").click()
        root.findByTag("onFirst").inputText("a")
        root.findByTag("onBuild").click()
        assertEquals(listOf("start", "first=a", "build"), calls)
        // Drawn outside a destination (no scope, no entry), it names the missing receiver.
        val error = assertThrows(NullPointerException::class.java) { sheet.invoke(null, null, null, 0) }
        // The message names the receiver parameter that was null.
        assertEquals(true, error.message!!.contains("\$this\$composableWithSlideTransitions"))
    }
}
