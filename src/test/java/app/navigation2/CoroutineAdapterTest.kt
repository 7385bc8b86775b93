/*
 * Checks that CoroutineAdapter, built from a SharedFlowValue and an integer kind, behaves as a
 * Flow that passes on the wrapped state flow's value, for each kind from -1 to 14.
 */
package app.navigation2

import app.flow2.SharedFlowValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CoroutineAdapterTest {
    /** Every kind (0..13, the FormCollector default for 14 and negatives) collects the shared flow it adapts. */
    @Test
    fun everyKindCollectsTheSharedFlow() = runBlocking {
        // A MutableStateFlow always holds a value, so take(1) completes at once with "vault"
        // instead of waiting for an update.
        val shared = SharedFlowValue(MutableStateFlow<Any?>("vault"))
        for (kind in -1..14) {
            @Suppress("UNCHECKED_CAST")
            val adapted = CoroutineAdapter(shared, kind) as Flow<Any?>
            // The message carries the kind, so a failure names the kind that broke.
            assertEquals("kind $kind", listOf<Any?>("vault"), adapted.take(1).toList())
        }
    }
}
