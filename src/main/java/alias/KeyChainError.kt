package alias

/**
 * The system refused to open its key chooser.
 */
object KeyChainError : Exception("The key chooser could not be opened")
