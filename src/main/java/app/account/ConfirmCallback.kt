package app.account

/** Called when the user confirms. */
fun interface ConfirmCallback {
    operator fun invoke()
}
