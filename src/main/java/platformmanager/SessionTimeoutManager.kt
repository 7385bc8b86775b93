package platformmanager

import authdisk.AuthDiskSource
import autofill.AutofillEnabledManager
import dispatch.DispatcherManager
import platformdisk.SettingsDiskSource
import vaultdisk.VaultDiskSource

/** Applies each user's session timeout. */
class SessionTimeoutManager(
    private val dispatcherManager: DispatcherManager,
    private val authDiskSource: AuthDiskSource,
    private val settingsDiskSource: SettingsDiskSource,
    private val vaultDiskSource: VaultDiskSource,
    private val featureFlagManager: FeatureFlagManager,
    private val autofillEnabledManager: AutofillEnabledManager,
)
