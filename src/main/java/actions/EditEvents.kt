package actions

import models.ItemModel

/** An action of the edit screen's EventSink (sent by app.events.EventLambda). */
sealed class EditEvent

data class UrlEvent(val url: String) : EditEvent()

data class TitleEvent(val title: String) : EditEvent()

data class ItemEvent(val item: ItemModel) : EditEvent()

data class FlagEvent(val enabled: Boolean) : EditEvent()
