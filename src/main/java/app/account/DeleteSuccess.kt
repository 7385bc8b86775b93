/*
 * Dialog state shown after successful deletion, carrying the confirmation text.
 */
package app.account

import android.os.Parcelable
import app.ui.text.TextResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteSuccess(val message: TextResource) : DeleteAccountDialogState(), Parcelable
