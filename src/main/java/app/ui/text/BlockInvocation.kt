package app.ui.text

/**
 * Exceptions thrown by the wrapped block still reach the caller.
 */
object BlockInvocation {
    // Wraps the block in a suspending lambda that passes its argument on and ignores the result.
    fun wrapSuspendingBlock(block: suspend (Any?) -> Any?): suspend (Any?) -> Unit = { value ->
        block(value)
    }
}
