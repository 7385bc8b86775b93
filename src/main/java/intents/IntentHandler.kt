package intents

/** An action row's press. */
fun interface IntentHandler {
    fun invoke()
}
