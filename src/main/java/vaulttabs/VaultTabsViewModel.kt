package vaulttabs

import viewmodel.BaseViewModel

/** View model of the vault tabs: navigation between the tabs and the settings tab badge. */
class VaultTabsViewModel(
    initialState: VaultTabsState,
) : BaseViewModel<VaultTabsAction, VaultTabsState, VaultTabsEvent>(initialState) {
    /** The auth state of the active user, as last received. */
    var authState: Any? = null
        private set

    override fun handleAction(action: VaultTabsAction) {
        when (action) {
            NavigateHome -> emit(VaultTabsEvent.Home)
            is NavigateTab -> {
                changeState { copy(titleRes = action.titleRes, bodyRes = action.bodyRes) }
                emit(VaultTabsEvent.Tab(action.titleRes, action.bodyRes))
            }
            NavigatePrimary -> emit(VaultTabsEvent.Primary)
            NavigateSecondary -> emit(VaultTabsEvent.Secondary)
            is AuthStateReceive -> authState = action.authState
            is SettingsBadgeCountReceive -> changeState { copy(tabBadgeState = TabBadgeState(action.count)) }
        }
    }
}
