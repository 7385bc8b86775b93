package events

/** Acts on a broadcast it has registered for; the intent itself is not needed. */
fun interface BroadcastHandler {
    fun handleBroadcast()
}
