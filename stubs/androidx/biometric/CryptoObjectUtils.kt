// Stand-in for androidx.biometric's CryptoObjectUtils API-level helpers (an AAR-only library):
// each builds the platform object for its API level, as animation/CommonUtils calls them.
package androidx.biometric

import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import android.hardware.biometrics.BiometricPrompt as PlatformPrompt

object CryptoObjectUtils {
    object Api23Impl {
        @JvmStatic
        fun createKeyGenParameterSpecBuilder(keyName: String, purposes: Int) = KeyGenParameterSpec.Builder(keyName, purposes)

        @JvmStatic
        fun setBlockModeCbc(builder: KeyGenParameterSpec.Builder) {
            builder.setBlockModes(KeyProperties.BLOCK_MODE_CBC)
        }

        @JvmStatic
        fun setEncryptionPaddingPkcs7(builder: KeyGenParameterSpec.Builder) {
            builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        }

        @JvmStatic
        fun buildKeyGenParameterSpec(builder: KeyGenParameterSpec.Builder): KeyGenParameterSpec = builder.build()

        @JvmStatic
        fun initKeyGenerator(keyGenerator: KeyGenerator, spec: KeyGenParameterSpec) = keyGenerator.init(spec)
    }

    object Api28Impl {
        @JvmStatic fun fromCipher(cipher: Cipher) = PlatformPrompt.CryptoObject(cipher)
        @JvmStatic fun fromSignature(signature: Signature) = PlatformPrompt.CryptoObject(signature)
        @JvmStatic fun fromMac(mac: Mac) = PlatformPrompt.CryptoObject(mac)
    }

    object Api30Impl {
        @Suppress("DEPRECATION")
        @JvmStatic fun fromIdentityCredential(credential: IdentityCredential) = PlatformPrompt.CryptoObject(credential)
    }

    object Api33Impl {
        @JvmStatic fun fromPresentationSession(session: PresentationSession) = PlatformPrompt.CryptoObject(session)
    }

    object Api35Impl {
        @JvmStatic fun fromOperationHandle(operationHandle: Long) = PlatformPrompt.CryptoObject(operationHandle)
    }
}
