package platformmanager

/**
 * Counts the actions after which the app may ask the user for a store review.
 */
open class ReviewPromptManager {
    var generatedResultCount: Int = 0
        private set

    /** A password, passphrase or username was generated. */
    fun registerGeneratedResultAction() {
        generatedResultCount++
    }
}
