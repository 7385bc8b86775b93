/*
 * Keeps the settings screens' state as one immutable SettingsState in a state flow and changes it
 * by reducing actions. UI callbacks go through onEvent, which launches handle in the view model's
 * scope, while other code can call handle directly from a coroutine. Each matched action copies
 * the current state with one field replaced and writes it back through update, so collectors of
 * stateFlow see one new value per change.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import app.settings.update.AuthenticatorSyncFeatureFlagUpdate
import app.settings.update.BiometricLockUpdate
import app.settings.update.PinProtectedLockUpdate
import app.settings.update.PolicyUpdateReceive
import app.settings.update.RemovePinPolicyUpdateReceive
import app.settings.update.ShowUnlockBadgeUpdated
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the security and other-settings rows show. */
data class SettingsState(
    val isScreenCaptureAllowed: Boolean = false,
    val isSyncEnabled: Boolean = false,
    val isUnlockWithBiometricsEnabled: Boolean = false,
    val isUnlockWithPinEnabled: Boolean = false,
    val vaultTimeoutPolicies: List<Any?> = emptyList(),
    val removeUnlockWithPinPolicyEnabled: Boolean = false,
    val showUnlockBadge: Boolean = false,
    val showAuthenticatorSync: Boolean = false,
)

/**
 * Reduces the settings actions (the user's toggles and the repository and policy updates of
 * app.settings.update) into [stateFlow].
 */
class SettingsViewModel(initialState: SettingsState = SettingsState()) : ViewModel() {
    /**
     * Holds the current state; it is private so that only update writes it.
     */
    private val mutableState = MutableStateFlow(initialState)

    /**
     * The same flow exposed read-only: the getter returns mutableState typed as StateFlow, so
     * callers cannot set its value.
     */
    val stateFlow: StateFlow<SettingsState> get() = mutableState

    /** Sends [action] from a UI callback (SettingsActionAction). */
    fun onEvent(action: SettingsAction) {
        // The coroutine runs in viewModelScope, so it is cancelled once the view model is cleared.
        viewModelScope.launch { handle(action) }
    }

    suspend fun handle(action: SettingsAction) {
        // Actions with no branch here, such as SettingsActionFirst, SettingsActionSecond and
        // SettingsActionThird, match nothing and leave the state unchanged. The
        // PolicyUpdateReceive branch copies the policies into a new list with toList.
        when (action) {
            is AllowScreenCaptureToggle -> update { copy(isScreenCaptureAllowed = action.isScreenCaptureEnabled) }
            is AllowSyncToggle -> update { copy(isSyncEnabled = action.isSyncEnabled) }
            is BiometricLockUpdate -> update { copy(isUnlockWithBiometricsEnabled = action.isBiometricEnabled) }
            is PinProtectedLockUpdate -> update { copy(isUnlockWithPinEnabled = action.isPinProtected) }
            is PolicyUpdateReceive -> update { copy(vaultTimeoutPolicies = action.vaultTimeoutPolicies.toList()) }
            is RemovePinPolicyUpdateReceive -> update {
                copy(removeUnlockWithPinPolicyEnabled = action.removeUnlockWithPinPolicyEnabled)
            }
            is ShowUnlockBadgeUpdated -> update { copy(showUnlockBadge = action.showUnlockBadge) }
            is AuthenticatorSyncFeatureFlagUpdate -> update { copy(showAuthenticatorSync = action.isEnabled) }
        }
    }

    /**
     * Runs block with the current state as its receiver and stores what it returns. For example,
     * update { copy(showUnlockBadge = true) } keeps every other field and changes only that one.
     */
    private inline fun update(block: SettingsState.() -> SettingsState) {
        mutableState.value = mutableState.value.block()
    }
}
