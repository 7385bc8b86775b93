package unlockflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.BiometricsEncryptionManager
import export.SyncState
import fido2.Fido2CredentialManager
import manager.SpecialCircumstanceManager
import platformmanager.ReviewPromptManager
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the unlock flow screen. */
class UnlockFlowViewModel(
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
    private val biometricsEncryptionManager: BiometricsEncryptionManager,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
    private val fido2CredentialManager: Fido2CredentialManager,
    private val reviewPromptManager: ReviewPromptManager,
    private val syncState: SyncState,
    private val pinRepository: PinRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
