package autofillsave

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.autofill.AutofillEventSource
import app.flows.PolicyManager
import app.pin.SettingsRepository
import cipher.CipherStateStore
import handler.VaultHandler
import java.time.Clock
import manager.SpecialCircumstanceManager
import platform.PlatformOptions
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the autofill save screen. */
class AutofillSaveViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val clock: Clock,
    private val platformOptions: PlatformOptions,
    private val policyManager: PolicyManager,
    private val vaultHandler: VaultHandler,
    private val autofillEventSource: AutofillEventSource,
    private val cipherStateStore: CipherStateStore,
    private val vaultRepository: VaultRepository,
    private val authEventHandler: AuthEventHandler,
    private val pinRepository: PinRepository,
    private val settingsRepository: SettingsRepository,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
) : ViewModel()
