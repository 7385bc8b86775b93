/*
 * Function object that appends each ScrollCaptureCandidate it receives to the shared vector,
 * keeping arrival order and duplicates.
 */
package app.scroll.capture

import androidx.compose.runtime.collection.MutableVector

class EventForwarder(
    private val events: MutableVector<ScrollCaptureCandidate>,
) : Function1<ScrollCaptureCandidate, Unit> {
    override fun invoke(capture: ScrollCaptureCandidate) {
        events.add(capture)
    }
}
