package app.intents

/** Routes an intent of a sheet. */
fun interface IntentRouter : () -> Unit
