package auth

/** The sign-in button's action. */
fun interface AuthHandler {
    fun invoke()
}
