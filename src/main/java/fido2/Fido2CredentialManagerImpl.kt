package fido2

import com.mivera.sdk.Fido2CredentialStore
import kotlinx.serialization.json.Json
import vaultsdk.VaultSdkSource

/** Registers and uses passkeys through the SDK. */
class Fido2CredentialManagerImpl(
    private val vaultSdkSource: VaultSdkSource,
    private val fido2CredentialStore: Fido2CredentialStore,
    private val fido2OriginManager: Fido2OriginManager,
    private val json: Json,
) : Fido2CredentialManager
