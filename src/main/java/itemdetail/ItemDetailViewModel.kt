package itemdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.autofill.AutofillEventSource
import app.flows.PolicyManager
import app.pin.SettingsRepository
import channel.ActionChannel
import cipher.CipherStateStore
import ciphermatching.CipherMatchingManager
import credentials.ClipboardService
import fido2.Fido2CredentialManager
import handler.VaultHandler
import java.time.Clock
import manager.SpecialCircumstanceManager
import platform.PlatformOptions
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the item detail screen. */
class ItemDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val clock: Clock,
    private val platformOptions: PlatformOptions,
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
    private val pinRepository: PinRepository,
    private val settingsRepository: SettingsRepository,
    private val vaultHandler: VaultHandler,
    private val autofillEventSource: AutofillEventSource,
    private val cipherMatchingManager: CipherMatchingManager,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
    private val policyManager: PolicyManager,
    private val clipboardService: ClipboardService,
    private val fido2CredentialManager: Fido2CredentialManager,
    private val cipherStateStore: CipherStateStore,
    private val actionChannel: ActionChannel,
) : ViewModel()
