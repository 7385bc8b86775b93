package vaultsummary

import kotlin.coroutines.Continuation

/** Hands each state of the vault to [viewModel]. */
class VaultSummaryCollector(
    private val viewModel: VaultSummaryViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(vaultState: Any?) {
        viewModel.trySendAction(VaultStateReceive(vaultState))
    }
}
