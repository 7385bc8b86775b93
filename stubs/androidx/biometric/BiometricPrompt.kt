// Stand-in for androidx.biometric's BiometricPrompt (an AAR-only library): only the crypto object
// that animation/CommonUtils wraps for the platform prompt.
package androidx.biometric

import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.Mac

class BiometricPrompt {
    /** The one crypto primitive a biometric prompt unlocks; an operation handle of 0 means none. */
    class CryptoObject private constructor(
        val cipher: Cipher? = null,
        val signature: Signature? = null,
        val mac: Mac? = null,
        val identityCredential: IdentityCredential? = null,
        val presentationSession: PresentationSession? = null,
        val operationHandle: Long = 0L,
    ) {
        constructor(cipher: Cipher) : this(cipher, null)
    }
}
