package additem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.PolicyManager
import app.generator.GeneratorRepository
import app.pin.SettingsRepository
import channel.ActionChannel
import cipher.CipherStateStore
import fido2.Fido2CredentialManager
import java.time.Clock
import manager.FirstTimeActionManager
import manager.SpecialCircumstanceManager
import platform.PlatformOptions
import switcher.AccountSwitcher
import vault.repository.VaultRepository

/** View model of the add item screen. */
class AddItemViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val authEventHandler: AuthEventHandler,
    private val platformOptions: PlatformOptions,
    private val policyManager: PolicyManager,
    private val vaultRepository: VaultRepository,
    private val fido2CredentialManager: Fido2CredentialManager,
    private val generatorRepository: GeneratorRepository,
    private val settingsRepository: SettingsRepository,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
    private val accountSwitcher: AccountSwitcher,
    private val clock: Clock,
    private val cipherStateStore: CipherStateStore,
    private val actionChannel: ActionChannel,
    private val firstTimeActionManager: FirstTimeActionManager,
) : ViewModel()
