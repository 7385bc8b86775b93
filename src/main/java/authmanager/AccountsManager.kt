package authmanager

import app.auth.api.AccountsService
import authsdk.AuthSdkSource
import authservice.KeyConnectorService
import vaultsdk.VaultSdkSource

/** Key-connector operations of the signed-in account. */
class AccountsManager(
    private val accountsService: AccountsService,
    private val authSdkSource: AuthSdkSource,
    private val vaultSdkSource: VaultSdkSource,
) : KeyConnectorService
