/*
 * EventLambda routes a payload to an edit-state update on its EventSink according to its case
 * number. The test sets each field through cases 0 to 3 and compares the whole state.
 */
package app.events

import actions.EditState
import actions.EventSink
import models.ItemModel
import org.junit.Assert.assertEquals
import org.junit.Test

class EventLambdaTest {

    @Test
    fun editCallbacksReachTheState() {
        val sink = EventSink()
        EventLambda(sink, 0).invoke("https://example.org")
        EventLambda(sink, 1).invoke("Example")
        EventLambda(sink, 2).invoke(ItemModel("1", "Login"))
        EventLambda(sink, 3).invoke(true)
        assertEquals(EditState("https://example.org", "Example", ItemModel("1", "Login"), true), sink.stateFlow.value)
    }

    @Test(expected = ClassCastException::class)
    fun aFlagThatIsNoBooleanIsRefused() {
        // Case 7 expects a Boolean; a String payload fails the cast.
        EventLambda(EventSink(), 7).invoke("yes")
    }
}
