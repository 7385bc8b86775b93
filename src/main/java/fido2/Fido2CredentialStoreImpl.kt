package fido2

import authdisk.AuthDiskSource
import com.mivera.sdk.Fido2CredentialStore
import com.mivera.vault.Cipher
import com.mivera.vault.CipherView
import java.nio.ByteBuffer
import java.util.UUID
import vault.repository.VaultRepository
import vaultsdk.VaultSdkSource

/** The vault's passkey ciphers, read and written for the SDK's authenticator. */
class Fido2CredentialStoreImpl(
    private val vaultSdkSource: VaultSdkSource,
    private val authDiskSource: AuthDiskSource,
    private val vaultRepository: VaultRepository,
) : Fido2CredentialStore {
    override suspend fun allCredentials(): List<CipherView> =
        vaultRepository.cipherSharedFlow.value.data().orEmpty()
            .filter { !it.login?.fido2Credentials.isNullOrEmpty() }

    override suspend fun findCredentials(ids: List<ByteArray>?, ripId: String): List<CipherView> {
        // A passkey's id is its 16 UUID bytes; the item holds it in its text form.
        val wanted = ids?.map { ByteBuffer.wrap(it).run { UUID(long, long).toString() } }
        val userId = authDiskSource.userState?.activeUserId ?: return emptyList()
        return allCredentials().filter { cipher ->
            // The item holds its passkeys encrypted; the SDK opens them to compare.
            vaultSdkSource.decryptFido2Credentials(userId, cipher).getOrThrow().any {
                it.rpId == ripId && (wanted == null || it.credentialId in wanted)
            }
        }
    }

    override suspend fun saveCredential(cred: Cipher) {
        val cipherView = vaultRepository.decrypt(cred).getOrThrow()
        val cipherId = cipherView.id
        if (cipherId == null) {
            vaultRepository.createCipher(cipherView).getOrThrow()
        } else {
            vaultRepository.updateCipher(cipherId, cipherView).getOrThrow()
        }
    }
}
