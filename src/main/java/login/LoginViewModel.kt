package login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.PolicyManager
import channel.ActionChannel
import java.time.Clock
import manager.SpecialCircumstanceManager
import platform.PlatformOptions
import settings.PinRepository
import vault.repository.VaultRepository

/** View model of the login screen. */
class LoginViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val authEventHandler: AuthEventHandler,
    private val clock: Clock,
    private val platformOptions: PlatformOptions,
    private val pinRepository: PinRepository,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
    private val vaultRepository: VaultRepository,
    private val policyManager: PolicyManager,
    private val actionChannel: ActionChannel,
) : ViewModel()
