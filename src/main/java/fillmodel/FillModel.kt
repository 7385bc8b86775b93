package fillmodel

import android.widget.inline.InlinePresentationSpec

/**
 * A parsed autofill request: what is to be filled (mode), the URI or package it is for (media),
 * the inline suggestion specs the keyboard offers and how many suggestions it shows, and a title.
 */
data class FillRequest(
    val mode: FillMode,
    val media: String?,
    val inlineSpecs: List<InlinePresentationSpec>?,
    val maxInlineCount: Int,
    val title: String?,
)

/** What a request fills: card-like content, or a login for its media. */
sealed class FillMode

/** Fills the fields [actions] from card-like items. */
data class ContentMode(val actions: List<ContentField>) : FillMode()

/** Fills the fields [actions] from the logins that match the request's media. */
data class MediaMode(val actions: List<MediaField>) : FillMode()

/** One field of the form to fill, with its autofill id. */
sealed class FillField {
    abstract val fieldId: String
}

/** A field filled from a card-like item. */
sealed class ContentField : FillField()

data class SubtitleField(override val fieldId: String) : ContentField()

data class DetailField(override val fieldId: String) : ContentField()

data class NoteField(override val fieldId: String) : ContentField()

data class LabelField(override val fieldId: String) : ContentField()

/** A field filled from a login. */
sealed class MediaField : FillField()

data class SecretField(override val fieldId: String) : MediaField()

data class NameField(override val fieldId: String) : MediaField()

/** A card-like item's values. */
data class ContentItem(val subtitle: String?, val detail: String?, val note: String?, val label: String?)

/** A login's values. */
data class MediaItem(val secret: String?, val name: String?)

/** A field and the value it gets. */
data class FilledField(val field: FillField, val value: String)

/** One suggestion: its item, the fields it fills and its inline spec (null past the limit). */
data class ResolvedEntry(val item: Any, val fields: List<FilledField>, val inlineSpec: InlinePresentationSpec?)

/** What a request resolves to; locked tells that the vault was locked, so nothing was offered. */
data class FilledData(
    val entries: List<ResolvedEntry>,
    val title: String?,
    val mode: FillMode,
    val media: String?,
    val trailingSpec: InlinePresentationSpec?,
    val locked: Boolean,
)
