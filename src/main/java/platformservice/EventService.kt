package platformservice

import platformapi.EventsApi

/** Sends organization events to the server. */
class EventService(
    private val eventsApi: EventsApi,
)
