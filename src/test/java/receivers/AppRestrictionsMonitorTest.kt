package receivers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.os.UserManager
import app.flows.AppFlows
import app.pin.EnvironmentStore
import dispatch.DispatcherManager
import environment.CustomEnvironment
import environment.EnvironmentUrls
import environment.PrimaryEnvironment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRestrictionsManager
import org.robolectric.shadows.ShadowUserManager
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRestrictionsMonitorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val restrictions = requireNotNull(app.getSystemService(RestrictionsManager::class.java))
    private val store = EnvironmentStore()

    private fun restrict(url: String?) {
        Shadow.extract<ShadowRestrictionsManager>(restrictions).setApplicationRestrictions(Bundle().apply { url?.let { putString("baseEnvironmentUrl", it) } })
    }

    private fun startMonitor() {
        Shadow.extract<ShadowUserManager>(app.getSystemService(UserManager::class.java)).setManagedProfile(true)
        val dispatchers = object : DispatcherManager() {
            override val default: CoroutineDispatcher get() = Dispatchers.Unconfined
        }
        AppRestrictionsMonitor(AppFlows(app), dispatchers, app as Context, store, restrictions)
    }

    @Test
    fun managedBaseUrlSwitchesEnvironmentAtStartAndOnBroadcast() {
        restrict("https://vault.company.test")
        startMonitor()
        assertEquals(CustomEnvironment(EnvironmentUrls("https://vault.company.test")), store.current())

        // The built-in base URL keeps a built-in environment; a custom one takes the new URL.
        store.update(PrimaryEnvironment)
        restrict(PrimaryEnvironment.urls().base)
        app.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PrimaryEnvironment, store.current())

        store.update(CustomEnvironment(EnvironmentUrls("https://old.test")))
        restrict("https://new.test")
        app.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CustomEnvironment(EnvironmentUrls("https://new.test")), store.current())
    }

    @Test
    fun restrictionsWithoutBaseUrlLeaveEnvironment() {
        restrict(null)
        startMonitor()
        assertEquals(PrimaryEnvironment, store.current())
    }
}
