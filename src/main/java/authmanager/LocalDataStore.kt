package authmanager

import android.content.Context
import authdisk.AuthDiskSource
import dispatch.DispatcherManager
import generatordisk.GeneratorDiskSource
import generatordisk.PasswordHistoryDiskSource
import platformdisk.PushDiskSource
import platformdisk.SettingsDiskSource
import vaultdisk.VaultDiskSource
import vaultsdk.VaultSdkSource

/** Everything kept on the device for a user, to clear it together. */
class LocalDataStore(
    private val context: Context,
    private val authDiskSource: AuthDiskSource,
    private val generatorDiskSource: GeneratorDiskSource,
    private val passwordHistoryDiskSource: PasswordHistoryDiskSource,
    private val pushDiskSource: PushDiskSource,
    private val settingsDiskSource: SettingsDiskSource,
    private val vaultDiskSource: VaultDiskSource,
    private val dispatcherManager: DispatcherManager,
    private val vaultSdkSource: VaultSdkSource,
)
