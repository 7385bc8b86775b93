package intents

import android.content.Intent

/** Starts the activities and intents the app needs. */
interface IntentManager {
    /** An intent that opens the app's main screen on the destination that [data] names. */
    fun createTileIntent(data: String): Intent
}
