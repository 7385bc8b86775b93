package app.vault.item

/** One attachment of an item, as listed on the item screens. */
data class AttachmentItem(val id: String, val fileName: String)
