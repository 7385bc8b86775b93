/*
 * Async result action carrying a finished delete-account outcome into the view model.
 */
package app.account

import app.account.sync.DeleteAccountOutcome

data class ReceiveDeleteAccountResult(
    val deleteAccountResult: DeleteAccountOutcome,
) : AsyncResultAction()
