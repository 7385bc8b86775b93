package channelstate

/**
 * Whether the stable and the beta release of the browser let this app's autofill service fill
 * their pages: null when that release can't tell (not installed, or too old to ask).
 */
data class ChannelState(val stable: Boolean?, val beta: Boolean?)
