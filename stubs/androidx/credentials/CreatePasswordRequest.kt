// Stand-in for androidx.credentials (an AAR-only library): the create-password request and the
// display info that animation/CommonUtils.createPasswordRequest builds from a framework bundle.
package androidx.credentials

import android.os.Bundle

open class CreateCredentialRequest(
    val displayInfo: DisplayInfo,
    val credentialData: Bundle,
    val candidateQueryData: Bundle?,
    val type: String,
    val isAutoSelectAllowed: Boolean,
    val preferImmediatelyAvailableCredentials: Boolean,
) {
    /** Who the credential is for, as the provider shows it. */
    class DisplayInfo(val userId: CharSequence, val userDisplayName: CharSequence? = null) {
        companion object {
            /** The display info a request bundle carries under BUNDLE_KEY_REQUEST_DISPLAY_INFO. */
            @JvmStatic
            fun parseDisplayInfo(from: Bundle): DisplayInfo {
                val info = from.getBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO")
                    ?: throw IllegalArgumentException("no display info")
                val userId = info.getCharSequence("androidx.credentials.BUNDLE_KEY_USER_ID")
                    ?: throw IllegalArgumentException("no user id")
                return DisplayInfo(userId, info.getCharSequence("androidx.credentials.BUNDLE_KEY_USER_DISPLAY_NAME"))
            }
        }
    }
}

/** A request to save a password credential; the id and password stay in [credentialData]. */
class CreatePasswordRequest(
    displayInfo: DisplayInfo,
    credentialData: Bundle,
    candidateQueryData: Bundle?,
    type: String,
    isAutoSelectAllowed: Boolean,
    preferImmediatelyAvailableCredentials: Boolean,
) : CreateCredentialRequest(displayInfo, credentialData, candidateQueryData, type, isAutoSelectAllowed, preferImmediatelyAvailableCredentials)
