package app.ui.events

/**
 * A message on screen and what follows from it: an error with an action shows an error toast,
 * pending entries show a message dialog, anything else goes to the screen's error callback with [extra].
 */
class ToastState(
    @JvmField val message: String,
    @JvmField val isError: Boolean = false,
    @JvmField val hasAction: Boolean = false,
    @JvmField val pending: List<Any?> = emptyList(),
    @JvmField val extra: Any? = null,
)

/** Asks the handler to take [message] off the screen. */
data class DismissMessageEvent(val message: String)

/** Asks the handler to show [message]. */
data class ShowMessageEvent(val message: String)
