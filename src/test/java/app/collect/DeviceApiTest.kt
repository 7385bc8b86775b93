/*
 * Exercises DeviceApi, whose first constructor argument selects what invoke does. With 6 it
 * returns the captured object cast to a Clock. With 3 it enqueues a WorkChain into a WorkRuntime
 * backed by a Robolectric work database. After each enqueue the WorkSpec table is read back to see
 * which work ids were stored.
 */
package app.collect

import androidx.work.Configuration
import androidx.work.impl.WorkDatabase_Impl
import app.work.WorkChain
import app.work.WorkRuntime
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeviceApiTest {

    @Test
    fun clockSupplierHandsOnTheCapturedClock() {
        // The graph builds DeviceApi(6, clock) for the launcher package manager.
        val utc = Clock.fixed(Instant.parse("2026-01-01T00:00:00Z"), ZoneOffset.UTC)
        val system = Clock.systemDefaultZone()
        // assertSame rather than assertEquals: the supplier must hand back the very instance it
        // was built with.
        assertSame(utc, DeviceApi(6, utc).invoke())
        assertSame(system, DeviceApi(6, system).invoke())
        // A target that is no clock fails when asked for it, not when built.
        val wrong = DeviceApi(6, "UTC")
        assertThrows(ClassCastException::class.java) { wrong.invoke() }
    }

    @Test
    fun enqueueStoresAChainAndRefusesACycle() {
        val db = WorkDatabase_Impl(RuntimeEnvironment.getApplication(), null)
        val runtime = WorkRuntime(RuntimeEnvironment.getApplication(), Configuration(), db, emptyList())
        val first = WorkChain(runtime, listOf("a"))
        // The parent chain's "a" is stored along with the chain's own "b" and "c", so enqueueing
        // also takes in the parent list.
        DeviceApi(3, WorkChain(runtime, listOf("b", "c"), listOf(first))).invoke()
        assertEquals(listOf("a", "b", "c"), storedIds(db))
        // "a" waits for itself through its parent: refused before anything is written.
        val cyclic = WorkChain(runtime, listOf("a", "d"), listOf(WorkChain(runtime, listOf("a"))))
        assertThrows(IllegalStateException::class.java) { DeviceApi(3, cyclic).invoke() }
        // The table is unchanged, so the refused chain leaves no rows for "d" or for its parent.
        assertEquals(listOf("a", "b", "c"), storedIds(db))
    }

    /**
     * Reads every stored work id in sorted order; use closes the cursor even if a read throws.
     */
    private fun storedIds(db: WorkDatabase_Impl): List<String> =
        db.query("SELECT id FROM WorkSpec ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
}
