package app.intents

/** Handles an intent of a slot screen. */
fun interface IntentManager : () -> Unit
