/*
 * Checks that RelayFlowRegistry hands out one shared flow per RelayKind. It also checks that the
 * registry drops a kind's flow once collection of its relayFlow ends, so the next request for that
 * kind builds a new flow.
 */
package relay

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RelayFlowRegistryTest {
    @Test
    fun relayFlowsAreSharedPerKindAndDroppedWhenCollectionEnds() = runTest(UnconfinedTestDispatcher()) {
        val registry = RelayFlowRegistry()
        val settings = registry.flowFor(RelayKind.VAULT_SETTINGS_RELAY)
        assertSame(settings, registry.flowFor(RelayKind.VAULT_SETTINGS_RELAY))
        assertNotSame(settings, registry.flowFor(RelayKind.MY_VAULT_RELAY))

        @Suppress("UNCHECKED_CAST")
        val relay = registry.relayFlow(RelayKind.VAULT_SETTINGS_RELAY)
        val received = mutableListOf<Any?>()
        // An event sent before anyone collects is kept for the first collector.
        (settings as MutableSharedFlow<Any?>).emit("sync")
        // UNDISPATCHED starts collecting at once, so the buffered event is received before the
        // next emit.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { relay.toList(received) }
        settings.emit("lock")
        assertEquals(listOf("sync", "lock"), received)
        // While a collector is active, the kind stays in the registry's map.
        assertTrue(registry.flows.containsKey(RelayKind.VAULT_SETTINGS_RELAY))

        // Cancelling the collector runs the completion block, which drops only this kind's flow.
        job.cancel()
        assertFalse(registry.flows.containsKey(RelayKind.VAULT_SETTINGS_RELAY))
        assertTrue(registry.flows.containsKey(RelayKind.MY_VAULT_RELAY))
        assertNotSame(settings, registry.flowFor(RelayKind.VAULT_SETTINGS_RELAY))
    }
}
