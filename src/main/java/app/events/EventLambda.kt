/*
 * Turns one untyped value into an action for the sink, with the kind fixed at construction picking
 * the event: 0 UrlEvent, 1 TitleEvent, 2 ItemEvent, any other kind FlagEvent. The value must have
 * the matching type, or the cast throws.
 */
package app.events

import actions.EventSink
import actions.FlagEvent
import actions.ItemEvent
import actions.TitleEvent
import actions.UrlEvent
import models.ItemModel

public class EventLambda(sink: EventSink, kind: Int) : (Any?) -> Unit {
    private val kind: Int
    private val sink: EventSink

    init {
        this.kind = kind
        this.sink = sink
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                sink.sendAction(UrlEvent(value as String))
            }

            1 -> {
                sink.sendAction(TitleEvent(value as String))
            }

            2 -> {
                sink.sendAction(ItemEvent(value as ItemModel))
            }

            else -> {
                sink.sendAction(FlagEvent((value as Boolean)))
            }
        }
    }
}
