/*
 * Adapts a string callback to an event sink, sending a TextEvent when mode is 0 and an ErrorEvent
 * for any other mode.
 */
package app.sink

import events.ErrorEvent
import events.EventSink
import events.TextEvent

class StringSinkAdapter(
    @JvmField val sink: EventSink,
    @JvmField val mode: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (mode) {
            0 -> sink.send(TextEvent(message))
            else -> sink.send(ErrorEvent(message))
        }
    }
}
