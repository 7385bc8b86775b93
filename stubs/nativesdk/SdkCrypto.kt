// Stand-in for the native SDK's key handling (part of the missing libmivera_uniffi.so): the user
// key of an unlocked client, key derivation from password or PIN, and encrypted strings
// "2.iv|data|mac" (AES-256-CBC with HMAC-SHA256) and "4.data" (RSA-OAEP).
package nativesdk

import com.mivera.core.DeriveKeyConnectorRequest
import com.mivera.core.DerivePinKeyResponse
import com.mivera.core.InitOrgCryptoRequest
import com.mivera.core.InitUserCryptoMethod
import com.mivera.core.InitUserCryptoRequest
import com.mivera.core.UpdatePasswordResponse
import com.mivera.crypto.Kdf
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class SdkCrypto {
    private var userKey: ByteArray? = null
    private var email: String = ""
    private var kdf: Kdf = Kdf.Pbkdf2(600000u)
    private var organizationKeys: Map<String, String> = emptyMap()

    fun initializeUserCrypto(request: InitUserCryptoRequest) {
        val key = when (val method = request.method) {
            is InitUserCryptoMethod.Password ->
                decryptKey(method.userKey, stretch(masterKey(method.password, request.email, request.kdfParams)), "wrong password")
            is InitUserCryptoMethod.DecryptedKey -> decodeKey(method.decryptedUserKey)
            is InitUserCryptoMethod.Pin ->
                decryptKey(method.pinProtectedUserKey, stretch(masterKey(method.pin, request.email, request.kdfParams)), "wrong PIN")
            is InitUserCryptoMethod.KeyConnector -> {
                val masterKey = decode(method.masterKey)
                decryptKey(method.userKey, stretch(masterKey), "wrong key connector key")
            }
            else -> throw SdkError("This unlock method is not offered by the SDK stand-in")
        }
        userKey = key
        email = request.email
        kdf = request.kdfParams
    }

    fun initializeOrgCrypto(request: InitOrgCryptoRequest) {
        unlockedKey()
        organizationKeys = request.organizationKeys
    }

    fun userEncryptionKey(): String = Base64.getEncoder().encodeToString(unlockedKey())

    fun derivePinKey(pin: String): DerivePinKeyResponse =
        DerivePinKeyResponse(pinProtectedUserKey(pin), encrypt(pin.toByteArray(), unlockedKey()))

    fun derivePinUserKey(encryptedPin: String): String =
        pinProtectedUserKey(String(decrypt(encryptedPin, unlockedKey()), Charsets.UTF_8))

    fun updatePassword(newPassword: String): UpdatePasswordResponse {
        val masterKey = masterKey(newPassword, email, kdf)
        return UpdatePasswordResponse(
            Base64.getEncoder().encodeToString(pbkdf2(masterKey, newPassword.toByteArray(), 1)),
            encrypt(unlockedKey(), stretch(masterKey)),
        )
    }

    fun deriveKeyConnector(request: DeriveKeyConnectorRequest): String {
        val masterKey = masterKey(request.password, request.email, request.kdf)
        decryptKey(request.userKeyEncrypted, stretch(masterKey), "wrong password")
        return Base64.getEncoder().encodeToString(masterKey)
    }

    fun enrollAdminPasswordReset(publicKey: String): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(decode(publicKey)))
        val rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
        rsa.init(Cipher.ENCRYPT_MODE, key)
        return "4." + Base64.getEncoder().encodeToString(rsa.doFinal(unlockedKey()))
    }

    /** The key a vault item's fields are encrypted with: its own key if it has one, else the user key. */
    fun itemKey(encryptedItemKey: String?): ByteArray =
        if (encryptedItemKey == null) unlockedKey() else decryptKey(encryptedItemKey, unlockedKey(), "damaged item key")

    fun decryptString(value: String, encryptedItemKey: String? = null): String =
        String(decrypt(value, itemKey(encryptedItemKey)), Charsets.UTF_8)

    fun unlockedKey(): ByteArray = userKey ?: throw SdkError("The vault is locked")

    private fun pinProtectedUserKey(pin: String) = encrypt(unlockedKey(), stretch(masterKey(pin, email, kdf)))

    companion object {
        private val random = SecureRandom()

        fun randomBytes(n: Int) = ByteArray(n).also { random.nextBytes(it) }

        fun decode(value: String): ByteArray = try {
            Base64.getDecoder().decode(value)
        } catch (e: IllegalArgumentException) {
            throw SdkError("not a base64 value")
        }

        private fun decodeKey(value: String): ByteArray =
            decode(value).also { if (it.size != 64) throw SdkError("a user key has 64 bytes") }

        private fun decryptKey(value: String, key: ByteArray, failure: String): ByteArray {
            val plain = try {
                decrypt(value, key)
            } catch (e: SdkError) {
                throw SdkError(failure)
            }
            if (plain.size != 64) throw SdkError(failure)
            return plain
        }

        /** The master key: PBKDF2-SHA256 of the secret, salted with the trimmed lower-case email. */
        fun masterKey(secret: String, email: String, kdf: Kdf): ByteArray = when (kdf) {
            is Kdf.Pbkdf2 -> pbkdf2(secret.toByteArray(), email.trim().lowercase().toByteArray(), kdf.iterations.toInt())
            is Kdf.Argon2id -> throw SdkError("Argon2id is not offered by the SDK stand-in")
        }

        /** Expands a 32-byte key into an encryption key and a MAC key (HKDF-Expand, SHA-256). */
        fun stretch(key: ByteArray): ByteArray = hkdfExpand(key, "enc") + hkdfExpand(key, "mac")

        private fun hkdfExpand(prk: ByteArray, info: String): ByteArray {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(prk, "HmacSHA256"))
            mac.update(info.toByteArray())
            mac.update(1)
            return mac.doFinal()
        }

        fun pbkdf2(password: ByteArray, salt: ByteArray, iterations: Int): ByteArray {
            if (iterations < 1) throw SdkError("KDF iterations must be positive")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(if (password.isEmpty()) ByteArray(1) else password, "HmacSHA256"))
            mac.update(salt)
            mac.update(byteArrayOf(0, 0, 0, 1))
            var u = mac.doFinal()
            val out = u.copyOf()
            for (i in 1 until iterations) {
                u = mac.doFinal(u)
                for (j in out.indices) out[j] = (out[j].toInt() xor u[j].toInt()).toByte()
            }
            return out
        }

        fun encrypt(plain: ByteArray, key: ByteArray): String {
            val iv = randomBytes(16)
            val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
            aes.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.copyOfRange(0, 32), "AES"), IvParameterSpec(iv))
            val data = aes.doFinal(plain)
            val b64 = Base64.getEncoder()
            return "2." + b64.encodeToString(iv) + "|" + b64.encodeToString(data) + "|" + b64.encodeToString(mac(key, iv, data))
        }

        fun decrypt(value: String, key: ByteArray): ByteArray {
            val parts = value.removePrefix("2.").split("|")
            if (!value.startsWith("2.") || parts.size != 3) throw SdkError("not an encrypted string")
            val iv = decode(parts[0])
            val data = decode(parts[1])
            if (!MessageDigest.isEqual(decode(parts[2]), mac(key, iv, data))) throw SdkError("MAC check failed")
            val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
            aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.copyOfRange(0, 32), "AES"), IvParameterSpec(iv))
            return aes.doFinal(data)
        }

        private fun mac(key: ByteArray, iv: ByteArray, data: ByteArray): ByteArray {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.copyOfRange(32, 64), "HmacSHA256"))
            mac.update(iv)
            return mac.doFinal(data)
        }
    }
}
