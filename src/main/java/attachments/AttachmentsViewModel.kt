package attachments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flows.PolicyManager
import app.pin.SettingsRepository
import channel.ActionChannel
import platform.PlatformOptions
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the attachments screen. */
class AttachmentsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val platformOptions: PlatformOptions,
    private val pinRepository: PinRepository,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
    private val policyManager: PolicyManager,
    private val actionChannel: ActionChannel,
) : ViewModel()
