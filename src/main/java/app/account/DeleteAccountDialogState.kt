package app.account

import android.os.Parcelable

/**
 * The dialog shown over the delete-account screen.
 */
sealed class DeleteAccountDialogState : Parcelable
