/*
 * Parcelable screen state pairing the entered verification code with an optional dialog.
 */
package app.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteAccountConfirmationState(
    val verificationCode: String,
    val dialog: DeleteAccountDialogState?,
) : Parcelable
