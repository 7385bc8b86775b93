package events

/** Takes the events a screen sends to its view model. */
fun interface EventSink {
    fun send(event: Any?)
}

/** A text the user entered. */
data class TextEvent(val text: String)

/** An error message to show. */
data class ErrorEvent(val message: String)
