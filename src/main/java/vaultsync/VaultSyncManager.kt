package vaultsync

import app.account.sync.AuthRepository
import handler.VaultHandler
import vault.repository.VaultRepository
import vaultsdk.VaultSdkSource

/** Syncs the vault of the signed-in user. */
class VaultSyncManager(
    private val vaultSdkSource: VaultSdkSource,
    private val authRepository: AuthRepository,
    private val vaultRepository: VaultRepository,
) : VaultHandler
