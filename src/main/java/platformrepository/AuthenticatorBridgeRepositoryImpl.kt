package platformrepository

import app.account.sync.AuthRepository
import authdisk.AuthDiskSource
import vault.repository.VaultRepository
import vaultdisk.VaultDiskSource
import vaultsdk.VaultSdkSource

/** Reads the accounts shared with the authenticator app from the vault. */
class AuthenticatorBridgeRepositoryImpl(
    private val authRepository: AuthRepository,
    private val authDiskSource: AuthDiskSource,
    private val vaultRepository: VaultRepository,
    private val vaultDiskSource: VaultDiskSource,
    private val vaultSdkSource: VaultSdkSource,
) : AuthenticatorBridgeRepository
