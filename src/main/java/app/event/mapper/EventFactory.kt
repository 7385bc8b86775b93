/*
 * Turns a raw callback value into a typed event and hands it to the EventSink. The caseIndex
 * chosen at construction fixes both the event type and the cast the value must pass.
 */
package app.event.mapper

import app.navigation2.BiometricsToggleEvent
import app.navigation2.ClearTextEvent
import app.navigation2.DefaultToggleEvent
import app.navigation2.EventSink
import app.navigation2.FolderSelectEvent
import app.navigation2.ItemUpdateEvent
import app.navigation2.ItemUpdateEventWrapper
import app.navigation2.PinToggleEvent
import app.navigation2.SearchQueryEvent
import app.navigation2.TextInputEvent
import app.navigation2.ToggleEvent

class EventFactory(
    private val emitter: EventSink,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A negative index or one above 7 goes to DefaultToggleEvent. A value of the wrong type
        // throws at the cast, so nothing is emitted.
        when (caseIndex) {
            0 -> emitter.emit(BiometricsToggleEvent(p1 as Boolean))
            1 -> emitter.emit(PinToggleEvent(p1 as Boolean))
            2 -> emitter.emit(SearchQueryEvent(p1 as String))
            3 -> emitter.emit(FolderSelectEvent(p1 as String))
            4 -> emitter.emit(ItemUpdateEventWrapper(p1 as ItemUpdateEvent))
            5 -> emitter.emit(TextInputEvent(p1 as String))
            6 -> emitter.emit(ClearTextEvent(p1 as String))
            7 -> emitter.emit(ToggleEvent(p1 as Boolean))
            else -> emitter.emit(DefaultToggleEvent(p1 as Boolean))
        }
    }
}
