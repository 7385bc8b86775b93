/*
 * Carries the cipher view chosen when user verification succeeds, comparing and hashing by that
 * view alone.
 */
package app.flow

import com.mivera.vault.CipherView

class UserVerificationSuccess(
    public val selectedCipherView: CipherView,
) : UserVerificationResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserVerificationSuccess) return false

        // Equality depends solely on the selected cipher view, matching hashCode.
        if (selectedCipherView != other.selectedCipherView) return false

        return true
    }

    override fun hashCode(): Int {
        return selectedCipherView.hashCode()
    }

    override fun toString(): String {
        return "UserVerificationSuccess(selectedCipherView=$selectedCipherView)"
    }
}
