package vaultsummary

import viewmodel.BaseViewModel

/** View model of the vault summary: shows each state of the vault as it arrives. */
class VaultSummaryViewModel(
    initialState: VaultSummaryState,
) : BaseViewModel<VaultSummaryAction, VaultSummaryState, Unit>(initialState) {
    override fun handleAction(action: VaultSummaryAction) {
        when (action) {
            is VaultStateReceive -> changeState { copy(viewState = action.vaultState) }
        }
    }
}
