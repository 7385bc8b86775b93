package com.mivera.send

/** Record carried by FfiConverterTypeSendFileView; properties in its read order. */
data class SendFileView(
    val id: String?,
    val fileName: String,
    val size: String?,
    val sizeName: String?,
) {
    companion object
}
