package app.scroll.capture

import app.events.EventHandler

class EventForwarder(
    private val events: EventHandler,
) : Function1<ScrollCaptureCandidate, Unit> {
    /**
     * Passes every candidate straight to the handler, with nothing filtered.
     */
    override fun invoke(capture: ScrollCaptureCandidate) {
        events.handle(capture)
    }
}
