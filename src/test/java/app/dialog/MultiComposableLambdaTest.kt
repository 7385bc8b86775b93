package app.dialog

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeHost
import app.account.Error
import app.ui.text.PlainText
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiComposableLambdaTest {

    @Test
    fun recomposedBodiesShowTheirArgumentsAndCallTheirCallbacks() {
        val calls = mutableListOf<String>()
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            // Case 15 (its own constructor): the navigator in secondArg, the callback in firstArg.
            MultiComposableLambda(Navigator("Vault"), { calls += "vault"; Unit }, Modifier, 0)
                .invoke(androidx.compose.runtime.currentComposer, 0)
            // Case 28: the Function1 sits in thirdArg, the two Function0s in firstArg and secondArg.
            MultiComposableLambda({ text: Any? -> calls += "name=$text"; Unit }, { calls += "close"; Unit }, { calls += "dismiss"; Unit }, 0, 28)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        }
        root.findByText("Vault").click()
        root.findAll { it.kind == "TextField" }.first().inputText("Work")
        root.findByText("OK").click()
        root.findByText("Cancel").click()
        assertEquals(listOf("vault", "name=Work", "close", "dismiss"), calls)
    }

    @Test
    fun theDeleteAccountDialogShowsItsStatesTitleAndMessage() {
        val root = ComposeHost(RuntimeEnvironment.getApplication()).setContent {
            // Case 26: the dialog state sits in thirdArg, OK's and Cancel's callbacks in firstArg and secondArg.
            MultiComposableLambda(Error(PlainText("Deletion failed"), PlainText("Try again later."), null), {}, {}, 0, 26)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        }
        assertEquals(listOf("Deletion failed", "Try again later.", "Cancel", "OK"), root.texts())
    }
}
