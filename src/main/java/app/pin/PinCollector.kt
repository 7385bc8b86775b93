package app.pin

import app.collect.AccountSyncSource
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [downstream], as [AccountSyncSource] does; [index] names the call site. */
class PinCollector(downstream: FlowCollector<Any?>, index: Int) : AccountSyncSource(downstream, index)
