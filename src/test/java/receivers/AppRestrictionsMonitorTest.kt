/*
 * Checks that managed app restrictions carrying a base environment URL change the stored
 * environment, both at start in a work profile and on the restrictions-changed broadcast. restrict
 * sets the shadow RestrictionsManager's restrictions, adding the baseEnvironmentUrl key only when
 * a URL is given. openAppInWorkProfile marks the user as a managed profile and brings up an
 * activity. awaitEnvironment polls the store before asserting, so a change that lands after the
 * call still passes. The store and the disk source both come from the app's own component, so the
 * assertions read the state the app writes.
 */
package receivers

import android.app.Activity
import android.content.Intent
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.os.UserManager
import app.pin.EnvironmentStore
import com.x8bit.mivera.MiveraApplication
import environment.CustomEnvironment
import environment.EnvironmentUrls
import environment.PrimaryEnvironment
import environment.SecondaryEnvironment
import platformdisk.EnvironmentDiskSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowRestrictionsManager
import org.robolectric.shadows.ShadowUserManager

@RunWith(RobolectricTestRunner::class)
class AppRestrictionsMonitorTest {
    private val app = RuntimeEnvironment.getApplication() as MiveraApplication
    /**
     * The cast to EnvironmentStore lets the test read current() and call update() directly.
     */
    private val store = app.appComponent.environmentRepositoryProvider.get() as EnvironmentStore

    private fun restrict(url: String?) {
        val restrictions = requireNotNull(app.getSystemService(RestrictionsManager::class.java))
        // A null url gives an empty Bundle, so restrictions exist but carry no base URL.
        Shadow.extract<ShadowRestrictionsManager>(restrictions).setApplicationRestrictions(Bundle().apply { url?.let { putString("baseEnvironmentUrl", it) } })
    }

    /** The monitor started with the app checks the work profile again each time the app comes to the front. */
    private fun openAppInWorkProfile() {
        Shadow.extract<ShadowUserManager>(app.getSystemService(UserManager::class.java)).setManagedProfile(true)
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    private fun awaitEnvironment(expected: Any) {
        val end = System.currentTimeMillis() + 5000
        // Polls every 10 ms; after 5000 ms the loop stops and the assertion below reports any
        // mismatch.
        while (store.current() != expected && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(expected, store.current())
    }

    @Test
    fun managedBaseUrlSwitchesEnvironmentAtStartAndOnBroadcast() {
        restrict("https://vault.company.test")
        openAppInWorkProfile()
        awaitEnvironment(CustomEnvironment(EnvironmentUrls("https://vault.company.test")))
        // The app's requests go to the stored base URL (RequestInterceptor).
        assertEquals("https://vault.company.test", (app.appComponent.environmentDiskSourceProvider.get() as EnvironmentDiskSource).baseUrl)

        // The built-in base URL keeps a built-in environment; a custom one takes the new URL.
        store.update(PrimaryEnvironment)
        restrict(PrimaryEnvironment.urls().base)
        app.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        // Draining the main looper delivers the broadcast to the registered receiver before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PrimaryEnvironment, store.current())
        store.update(SecondaryEnvironment)
        restrict(SecondaryEnvironment.urls().base)
        app.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SecondaryEnvironment, store.current())

        store.update(CustomEnvironment(EnvironmentUrls("https://old.test")))
        restrict("https://new.test")
        app.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CustomEnvironment(EnvironmentUrls("https://new.test")), store.current())
    }

    @Test
    fun restrictionsWithoutBaseUrlLeaveEnvironment() {
        restrict(null)
        openAppInWorkProfile()
        // Registration happens after the restrictions are applied; once the broadcast reaches the
        // monitor, the environment is still the built-in one.
        val end = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 s until a SystemEventReceiver appears among the app's
        // registered receivers, so the broadcast below has a listener.
        while (shadowOf(app).registeredReceivers.none { it.broadcastReceiver is SystemEventReceiver } && System.currentTimeMillis() < end) Thread.sleep(10)
        app.sendBroadcast(Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        // With no baseEnvironmentUrl in the bundle, the built-in environment is kept.
        assertEquals(PrimaryEnvironment, store.current())
    }
}
