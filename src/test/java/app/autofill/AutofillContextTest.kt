package app.autofill

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.autofill.AutofillManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import app.flows.FlowSource
import channels.ChannelPreferences
import channels.ChannelStateStore
import channelstate.ChannelState
import com.x8bit.mivera.data.platform.manager.model.ChannelEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import platformmanager.FeatureFlagManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutofillContextTest {
    /** The stable browser's third-party autofill setting, on. */
    class StableBrowser : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("autofill_third_party_state")).apply { addRow(arrayOf<Any>(1)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun eachEventRefreshesTheEnabledFlagAndTheBrowserChannels() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(StableBrowser::class.java, "com.android.chrome.AutofillThirdPartyModeContentProvider")
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        val holder = AutofillEnabledHolder()
        val store = ChannelStateStore(FeatureFlagManager())
        val flowSource = FlowSource()
        AutofillContext(app.getSystemService(AutofillManager::class.java), ChannelPreferences(app), holder, flowSource, owner.lifecycle.coroutineScope, store)
        shadowOf(Looper.getMainLooper()).idle()
        // Nothing is read before the first event.
        assertNull(store.stateFlow.value)

        flowSource.sharedFlow.tryEmit(ChannelEvent)
        shadowOf(Looper.getMainLooper()).idle()
        // The beta browser isn't there to ask.
        assertEquals(ChannelState(true, null), store.stateFlow.value)
        assertEquals(false, holder.enabled.value)
    }
}
