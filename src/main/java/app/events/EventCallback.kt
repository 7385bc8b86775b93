package app.events

/** Called with the list entry or event the user picked. */
fun interface EventCallback {
    operator fun invoke(event: Any)
}
