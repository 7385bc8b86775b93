/*
 * Turns badge actions into state or one-off events: count updates replace all three counts in the
 * state, while the primary shortcut and settings rows only emit navigation events.
 */
package badges

import viewmodel.BaseViewModel

/** View model of the badges on the app's entries. */
class BadgeViewModel(
    initialState: BadgeState,
) : BaseViewModel<BadgeAction, BadgeState, BadgeEvent>(initialState) {
    override fun handleAction(action: BadgeAction) {
        when (action) {
            is BadgeCountsUpdate -> changeState {
                // Copied by name, since the two types order their counts differently.
                copy(
                    autofillBadgeCount = action.autofillBadgeCount,
                    accountBadgeCount = action.accountBadgeCount,
                    vaultBadgeCount = action.vaultBadgeCount,
                )
            }
            OpenPrimary -> emit(BadgeEvent.NavigateToPrimary)
            is SettingsRowClick -> emit(action.destination)
        }
    }
}
