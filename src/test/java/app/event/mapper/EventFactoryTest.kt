/*
 * EventFactory pairs an EventSink with a case number, and each invoke turns its payload into the
 * matching form update on the sink's state flow. The test sends one payload per case and reads the
 * resulting state.
 */
package app.event.mapper

import app.navigation2.EventSink
import app.navigation2.ItemUpdateEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventFactoryTest {

    @Test
    fun formCallbacksReachTheFormState() {
        val viewModel = EventSink()
        EventFactory(viewModel, 0).invoke(true)
        EventFactory(viewModel, 3).invoke("folder-1")
        EventFactory(viewModel, 4).invoke(ItemUpdateEvent("username", "alice"))
        // Case 6 with "uri" below leaves the final map holding only the username entry.
        EventFactory(viewModel, 4).invoke(ItemUpdateEvent("uri", "https://example.org"))
        EventFactory(viewModel, 6).invoke("uri")
        EventFactory(viewModel, 8).invoke(true)

        val state = viewModel.stateFlow.value
        assertTrue(state.biometricsEnabled)
        assertEquals("folder-1", state.folderId)
        assertEquals(mapOf("username" to "alice"), state.fields)
        assertTrue(state.defaultToggle)
    }

    @Test(expected = ClassCastException::class)
    fun aPayloadOfTheWrongTypeIsRefused() {
        // Case 2 casts its payload to another type, so a Boolean payload throws.
        EventFactory(EventSink(), 2).invoke(true)
    }
}
