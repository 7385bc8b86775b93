/*
 * Checks that choosePrivateKey, run inside a callbackFlow, starts the system key chooser and emits
 * the alias the user picks. The helper answers the chooser through the response binder in its
 * extras. It returns the uri extra the chooser was given, together with every value the flow
 * emitted.
 */
package keychain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivateKeyChooserTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Opens the chooser for [hostname] and answers it as the system would, with [picked]. */
    private fun choose(hostname: String?, picked: String?): Pair<Uri?, List<String?>> = runBlocking {
        // UNDISPATCHED runs the collector at once up to its first suspension, so collection has
        // begun before the loop below looks for the chooser.
        val aliases = async(start = CoroutineStart.UNDISPATCHED) {
            callbackFlow { choosePrivateKey(this, ActivityHolder(activity), hostname) }.toList()
        }
        // The flow's producer starts on this thread's event loop.
        var chooser: Intent? = null
        // Yields up to 100 times so the producer can run on runBlocking's event loop and start the
        // chooser; if it never does, the !! below fails the test.
        repeat(100) { if (chooser == null) { yield(); chooser = shadowOf(activity).nextStartedActivity } }
        chooser!!
        assertEquals("com.android.keychain.CHOOSER", chooser.action)
        val response = chooser.extras!!.getBinder("response")!!
        // The binder's alias method is called reflectively, as the system would answer; the
        // awaited list shows the flow closed after that one value.
        response.javaClass.getMethod("alias", String::class.java).invoke(response, picked)
        @Suppress("DEPRECATION")
        chooser.getParcelableExtra<Uri>("uri") to aliases.await()
    }

    @Test
    fun deliversTheAliasPickedInTheSystemChooser() {
        // The hostname comes back as the chooser's uri extra, and the picked alias is the only
        // value emitted.
        assertEquals(Uri.parse("https://vault.example.com:8443") to listOf("work-cert"), choose("https://vault.example.com:8443", "work-cert"))
        // No host to show; the user backs out without picking.
        assertEquals(null to listOf(null), choose(null, null))
    }
}
