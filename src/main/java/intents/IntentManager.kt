package intents

/** Starts the activities and intents the app needs. */
interface IntentManager
