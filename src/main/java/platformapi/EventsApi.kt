package platformapi

/** The server API of organization events. */
interface EventsApi
