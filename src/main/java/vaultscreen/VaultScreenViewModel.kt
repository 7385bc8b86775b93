package vaultscreen

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.PolicyManager
import app.flows.ServerConfigAccessor
import app.pin.SettingsRepository
import channel.ActionChannel
import cipher.CipherStateStore
import events.EventSource
import java.time.Clock
import manager.FirstTimeActionManager
import manager.OnboardingFlowManager
import manager.SpecialCircumstanceManager
import platform.PlatformOptions
import vault.repository.VaultRepository

/** View model of the vault screen screen. */
class VaultScreenViewModel(
    private val authEventHandler: AuthEventHandler,
    private val platformOptions: PlatformOptions,
    private val cipherStateStore: CipherStateStore,
    private val clock: Clock,
    private val policyManager: PolicyManager,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
    private val firstTimeActionManager: FirstTimeActionManager,
    private val eventSource: EventSource,
    private val onboardingFlowManager: OnboardingFlowManager,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
    private val actionChannel: ActionChannel,
) : ViewModel()
