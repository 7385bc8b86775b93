/*
 * Checks that SuspendInvokeJob, launched as a LaunchedEffect body next to a TextField bound to a
 * FocusRequester, gives that field focus once composition has run.
 */
package app.dialog

import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeHost
import kotlinx.coroutines.CoroutineScope
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SuspendInvokeJobTest {

    @Test
    fun theInputFieldTakesFocusWhenShown() {
        val requester = FocusRequester()
        // Not focused before composition, so any later focus comes from the effect.
        assertFalse(requester.isFocused)
        ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            TextField("", {}, Modifier.focusRequester(requester))
            // SuspendInvokeJob is cast to the suspend lambda type LaunchedEffect expects; the Unit
            // key makes the effect run once for this composition.
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(Unit, SuspendInvokeJob(requester, null) as suspend CoroutineScope.() -> Unit)
        }
        assertTrue(requester.isFocused)
    }
}
