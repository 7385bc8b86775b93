/*
 * Drives SettingsViewModel with toggle and update events through the suspending handle() and reads
 * stateFlow.value straight afterwards. This works because each event's effect is already in the
 * state when its handle call returns. An event with no branch of its own must leave the default
 * SettingsState untouched.
 */
package app.settings2

import app.settings.update.AuthenticatorSyncFeatureFlagUpdate
import app.settings.update.PolicyUpdateReceive
import app.settings.update.RemovePinPolicyUpdateReceive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsViewModelTest {

    @Test
    fun togglesAndUpdatesReachTheState() = runBlocking {
        val viewModel = SettingsViewModel()
        viewModel.handle(AllowScreenCaptureToggle(true))
        viewModel.handle(AllowSyncToggle(true))
        // Events apply in order and set the value they carry, so true then false leaves
        // isSyncEnabled false rather than flipped twice.
        viewModel.handle(AllowSyncToggle(false))
        viewModel.handle(RemovePinPolicyUpdateReceive(true))
        viewModel.handle(AuthenticatorSyncFeatureFlagUpdate(true))
        // The policy list reaches vaultTimeoutPolicies exactly as given.
        viewModel.handle(PolicyUpdateReceive(arrayListOf("15 minutes")))

        val state = viewModel.stateFlow.value
        assertTrue(state.isScreenCaptureAllowed)
        assertFalse(state.isSyncEnabled)
        assertTrue(state.removeUnlockWithPinPolicyEnabled)
        assertTrue(state.showAuthenticatorSync)
        assertEquals(listOf("15 minutes"), state.vaultTimeoutPolicies)
    }

    @Test
    fun anUnhandledActionLeavesTheStateAlone() = runBlocking {
        val viewModel = SettingsViewModel()
        // An anonymous SettingsEvent subclass matches no known event, so the state must still
        // equal a freshly built SettingsState.
        viewModel.handle(object : SettingsEvent() {})
        assertEquals(SettingsState(), viewModel.stateFlow.value)
    }
}
