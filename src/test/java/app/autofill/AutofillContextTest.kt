/*
 * Checks that MainActivity reads the stable browser's third-party autofill setting from a content
 * provider each time it starts, and publishes the result to ChannelStateStore. StableBrowser is a
 * fake provider that answers every query with one row holding the value in its companion, so the
 * test can change the answer between starts.
 */
package app.autofill

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import channels.ChannelStateStore
import channelstate.ChannelState
import com.x8bit.mivera.MainActivity
import com.x8bit.mivera.MiveraApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutofillContextTest {
    /** The stable browser's third-party autofill setting. */
    class StableBrowser : ContentProvider() {
        override fun onCreate() = true
        /**
         * The URI, projection and selection are ignored, so every query returns the same
         * one-column, one-row cursor.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("autofill_third_party_state")).apply { addRow(arrayOf<Any>(state)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * The value lives in the companion, so the test can set it before each start without
         * holding a provider instance.
         */
        companion object { var state = 1 }
    }

    @Test
    fun eachStartOfTheAppRefreshesTheBrowserChannels() {
        val app = RuntimeEnvironment.getApplication() as MiveraApplication
        val store = app.appComponent.channelStateStoreProvider.get() as ChannelStateStore
        // Registers the fake under the authority of the stable browser's autofill provider.
        Robolectric.setupContentProvider(StableBrowser::class.java, "com.android.chrome.AutofillThirdPartyModeContentProvider")
        StableBrowser.state = 1
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        // Runs the pending main-looper work so the refresh has finished before the store is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The beta browser isn't there to ask.
        assertEquals(ChannelState(true, null), store.stateFlow.value)

        StableBrowser.state = 0
        // Stopping and starting the activity again makes it read the setting anew, and the value 0
        // is published as false.
        controller.stop().start()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChannelState(false, null), store.stateFlow.value)
    }
}
