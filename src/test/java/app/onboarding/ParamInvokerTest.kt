/*
 * Renders ParamInvoker with a callback, a Modifier and two ints, and checks the button label
 * chosen by the last int: 0 shows Get started, while 1 and -3 both show Continue. Each click
 * reaches the callback passed with it.
 */
package app.onboarding

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParamInvokerTest {

    @Test
    fun modeZeroShowsGetStartedAndOtherModesContinue() {
        val calls = mutableListOf<String>()
        val host = ComposeHost(RuntimeEnvironment.getApplication())
        host.setCompiledContent(ParamInvoker({ calls += "start"; Unit }, Modifier, 0, 0)).findByText("Get started").click()
        host.setCompiledContent(ParamInvoker({ calls += "continue"; Unit }, Modifier, 0, 1)).findByText("Continue").click()
        // -3 lands in the same Continue case as 1.
        host.setCompiledContent(ParamInvoker({ calls += "other"; Unit }, Modifier, 0, -3)).findByText("Continue").click()
        assertEquals(listOf("start", "continue", "other"), calls)
    }
}
