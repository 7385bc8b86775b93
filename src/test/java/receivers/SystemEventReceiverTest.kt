/*
 * Sends system broadcasts through the Robolectric application and checks what the app's receivers
 * do with them. broadcast sends an intent and drains the main looper, so delivery finishes before
 * any assertion. One test follows WorkManager's battery-not-low tracker, which reports only while
 * it has a listener. The other sets vault timers against the lock manager's clock and checks that
 * a time-change broadcast locks the vault whose timer has run out and recomputes the rest.
 */
package receivers

import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.work.impl.background.greedy.GreedyScheduler
import app.export.VaultRepositoryScope
import com.x8bit.mivera.MiveraApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.VaultUnlockStatus
import unlock.VaultUnlockData

@RunWith(RobolectricTestRunner::class)
class SystemEventReceiverTest {
    private val app = RuntimeEnvironment.getApplication() as MiveraApplication

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun workManagerTrackersFollowTheirBroadcastsOnlyWhileListenedTo() {
        // Creating the startup provider sets up WorkManager, so its schedulers and their trackers
        // exist.
        Robolectric.buildContentProvider(InitializationProvider::class.java).create()
        val trackers = WorkManager.getInstance(app).schedulers.filterIsInstance<GreedyScheduler>().single().trackers
        val seen = mutableListOf<Boolean>()
        val listener = java.util.function.Consumer<Boolean> { seen += it }
        trackers.batteryNotLowTracker.addListener(listener)
        broadcast(Intent.ACTION_BATTERY_LOW)
        broadcast(Intent.ACTION_DEVICE_STORAGE_OK)
        broadcast(Intent.ACTION_BATTERY_OKAY)
        // BATTERY_LOW reports false and BATTERY_OKAY reports true; the storage broadcast adds
        // nothing to this tracker.
        assertEquals(listOf(false, true), seen)
        trackers.batteryNotLowTracker.removeListener(listener)
        broadcast(Intent.ACTION_BATTERY_LOW)
        assertEquals(listOf(false, true), seen)
    }

    @Test
    fun settingTheClockLocksTheVaultsWhoseTimerRanOutAndKeepsTheOthers() {
        val lockManager = app.appComponent.vaultLockManagerProvider.get() as VaultRepositoryScope
        lockManager.vaultUnlockDataFlow.value = listOf(VaultUnlockData("due", VaultUnlockStatus.UNLOCKED), VaultUnlockData("later", VaultUnlockStatus.UNLOCKED))
        val now = lockManager.clock.millis()
        // Started 61 s ago with a 60 s duration, so this timer is already due.
        lockManager.timers[0] = VaultRepositoryScope.PendingTimer("due", 60_000, now - 61_000)
        // Started 15 s ago, so about 45 s remain, which is the upper bound checked below.
        lockManager.timers[1] = VaultRepositoryScope.PendingTimer("later", 60_000, now - 15_000)
        // A clock set back before a timer's start leaves its whole duration.
        lockManager.timers[2] = VaultRepositoryScope.PendingTimer("ahead", 60_000, now + 30_000)
        broadcast(Intent.ACTION_TIME_CHANGED)
        assertFalse(lockManager.isVaultUnlocked("due"))
        assertTrue(lockManager.isVaultUnlocked("later"))
        // Timer 0 is removed along with its locked vault; timers 1 and 2 stay.
        assertEquals(setOf(1, 2), lockManager.timers.keys)
        assertTrue(lockManager.timers.getValue(1).duration in 1..45_000)
        assertEquals(60_000L, lockManager.timers.getValue(2).duration)
    }
}
