package app.ui.vault

import app.collect.AccountSyncSource
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [downstream], as [AccountSyncSource] does; [index] names the call site. */
class VaultCollector(downstream: FlowCollector<Any?>, index: Int) : AccountSyncSource(downstream, index)
