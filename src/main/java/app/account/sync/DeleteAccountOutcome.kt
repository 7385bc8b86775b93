package app.account.sync

/**
 * Whether the server deleted the account; an error carries the server's message when it gave one.
 */
sealed class DeleteAccountOutcome

data object DeleteAccountSuccess : DeleteAccountOutcome()

data class DeleteAccountError(val message: String?, val error: Throwable?) : DeleteAccountOutcome()
