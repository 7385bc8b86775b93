package app.collect

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value on to [downstream]; [kind] names the call site that wraps a flow with it.
 * PinCollector, VaultCollector and FormCollector are this collector under the names their callers use.
 */
open class AccountSyncSource(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
