package app.actions

import app.items.Item

/** Takes the actions a list screen sends to its view model. */
fun interface ActionHandler {
    fun send(action: Any?)
}

/** The user picked [item]. */
data class ItemAction(val item: Item)

/** The user entered [text]. */
data class TextAction(val text: String)
