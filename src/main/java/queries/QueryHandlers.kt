package queries

/** The cancel action of the sign-in screen. */
fun interface QueryHandlers {
    fun invoke()
}
