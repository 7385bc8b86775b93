/*
 * Drives StateHandler with a real NetworkConnectionManagerImpl whose connectivity is switched
 * through Robolectric's shadow ConnectivityManager. The handler is built with an offline callback
 * and a fallback lambda. The test records which of them fires for each component it is handed,
 * first online, then offline.
 */
package app.collect

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.actions.ActionCallbacks
import kotlinx.coroutines.runBlocking
import network.NetworkConnectionManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class StateHandlerTest {

    /**
     * Replaces the active network's capabilities; only the internet capability is added, so online
     * and offline differ in that one flag.
     */
    private fun setOnline(online: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    @Test
    fun offlineRequestsAreReportedAndFallbacksRun() = runBlocking {
        val calls = mutableListOf<String>()
        val handler = StateHandler(
            NetworkConnectionManagerImpl(RuntimeEnvironment.getApplication()),
            ActionCallbacks { calls += "offline" },
        ) { calls += "fallback" }

        setOnline(true)
        handler.handle(ActivityComponent)
        // While online, an ActivityComponent triggers neither callback.
        assertEquals(emptyList<String>(), calls)
        setOnline(false)
        handler.handle(ActivityComponent)
        handler.handle(FallbackComponent)
        // Offline, ActivityComponent is reported through the offline callback and
        // FallbackComponent runs the fallback, each once and in that order.
        assertEquals(listOf("offline", "fallback"), calls)
    }
}
