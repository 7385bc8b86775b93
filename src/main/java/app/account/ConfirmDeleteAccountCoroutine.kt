/*
 * Handles the single ConfirmDeleteAccount event by calling onConfirm and returning its result.
 */
package app.account

import android.content.Context
import android.content.res.Resources

suspend fun confirmDeleteAccount(
    state: ConfirmDeleteAccount,
    onConfirm: () -> Unit,
    context: Context,
    resources: Resources
) = when (state) {
    ConfirmDeleteAccount -> onConfirm()
}
