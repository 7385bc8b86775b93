package vaultlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.pin.SettingsRepository
import cipher.CipherStateStore
import platform.PlatformOptions
import settings.PinRepository
import vault.repository.VaultRepository
import vaultmanager.ExportManager

/** View model of the vault list screen. */
class VaultListViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val platformOptions: PlatformOptions,
    private val authEventHandler: AuthEventHandler,
    private val vaultRepository: VaultRepository,
    private val exportManager: ExportManager,
    private val cipherStateStore: CipherStateStore,
    private val pinRepository: PinRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel()
