/*
 * Exercises ShowMessageEffect, a coroutine body that posts a message to a MessageHost. Resumed
 * with a failed outcome, it rethrows the failure and posts nothing. Started normally, it posts the
 * passkey error placeholder as a ResourceText, which resolves through the application's resources
 * to a fixed English sentence.
 */
package app.onboarding2

import app.ui.text.ResourceText
import com.x8bit.mivera.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShowMessageEffectTest {

    @Test
    fun effectShowsThePasskeyErrorUnlessResumedWithAFailure() {
        // createFailure is a top-level function of the standard library, so its static method is
        // invoked below with a null receiver.
        val host = MessageHost()
        // The failed outcome as a resume frame receives it (kotlin.Result's unboxed failure).
        val failed = Class.forName("kotlin.ResultKt").getMethod("createFailure", Throwable::class.java)
            .invoke(null, IllegalStateException("cancelled"))
        // A failed resume is rethrown and shows nothing.
        assertThrows(IllegalStateException::class.java) { ShowMessageEffect(host, null).invokeSuspend(failed) }
        assertNull(host.message)

        // The effect is called directly with a scope and no continuation, and the message is read
        // right after, so the body must set it before returning.
        ShowMessageEffect(host, null).invoke(CoroutineScope(Dispatchers.Unconfined), null)
        val text = host.message!!.text
        // The text stays a resource reference; it becomes a string only when resolved against
        // resources on the next line.
        assertEquals(ResourceText(R.string.passkey_error_placeholder), text)
        assertEquals("The passkey could not be used. Try again.", text.asString(RuntimeEnvironment.getApplication().resources))
    }
}
