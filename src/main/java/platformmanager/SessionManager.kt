package platformmanager

import app.account.sync.AuthRepository
import app.export.VaultLockManager
import authdisk.AuthDiskSource
import java.time.Clock
import manager.AuthStateManager
import platformdisk.SettingsDiskSource

/** Ends idle sessions and tracks the signed-in state of the active user. */
class SessionManager(
    private val settingsDiskSource: SettingsDiskSource,
    private val authDiskSource: AuthDiskSource,
    private val authRepository: AuthRepository,
    private val vaultLockManager: VaultLockManager,
    private val clock: Clock,
) : AuthStateManager
