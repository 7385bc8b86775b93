package events

/** Source of the app's one-off events. */
class EventSource
