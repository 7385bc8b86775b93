/*
 * Turns each callback argument into an action for the collector: mode 0 casts it to an Item and
 * sends an ItemAction, and any other mode casts it to a String and sends a TextAction.
 */
package events

import app.actions.ActionHandler
import app.actions.ItemAction
import app.actions.TextAction
import app.items.Item

class EventDispatcher(
    @JvmField val collector: ActionHandler,
    @JvmField val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val event = (p1 as Item)
                val dispatch = ItemAction(event)
                collector.send(dispatch)
            }

            else -> {
                val event = (p1 as String)
                val dispatch = TextAction(event)
                collector.send(dispatch)
            }
        }
    }
}
