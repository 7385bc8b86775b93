package app.navigation2

/** An action of the item form (EventSink.handle): sent by EventFactory and CallbackAction. */
abstract class NavigationEvent

/** An item field changed (the payload of ItemUpdateEventWrapper). */
data class ItemUpdateEvent(val field: String, val value: String)

data class BiometricsToggleEvent(val enabled: Boolean) : NavigationEvent()

data class PinToggleEvent(val enabled: Boolean) : NavigationEvent()

data class SearchQueryEvent(val query: String) : NavigationEvent()

data class FolderSelectEvent(val folderId: String) : NavigationEvent()

data class ItemUpdateEventWrapper(val update: ItemUpdateEvent) : NavigationEvent()

data class TextInputEvent(val text: String) : NavigationEvent()

data class ClearTextEvent(val field: String) : NavigationEvent()

data class ToggleEvent(val enabled: Boolean) : NavigationEvent()

data class DefaultToggleEvent(val enabled: Boolean) : NavigationEvent()
