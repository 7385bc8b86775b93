package com.mivera.vault

/** Record carried by FfiConverterTypeAttachment; properties in its read order. */
data class Attachment(
    val id: String?,
    val url: String?,
    val size: String?,
    val sizeName: String?,
    val fileName: String?,
    val key: String?,
) {
    companion object
}
