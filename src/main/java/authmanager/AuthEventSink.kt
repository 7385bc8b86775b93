package authmanager

import android.content.Context
import app.flows.AppFlows as AppStateManager
import app.pin.SettingsRepository
import authdisk.AuthDiskSource
import authsdk.AuthSdkSource
import dispatch.DispatcherManager
import java.time.Clock
import vaultsdk.VaultSdkSource

/** Clears what a user leaves behind on logout. */
class AuthEventSink(
    private val authSdkSource: AuthSdkSource,
    private val deviceManager: DeviceManager,
    private val localDataStore: LocalDataStore,
    private val appStateManager: AppStateManager,
    private val dispatcherManager: DispatcherManager,
    private val settingsRepository: SettingsRepository,
    private val context: Context,
    private val clock: Clock,
    private val vaultSdkSource: VaultSdkSource,
    private val authDiskSource: AuthDiskSource,
)
