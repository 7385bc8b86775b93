package com.mivera.send

/** Record carried by FfiConverterTypeSendFile; properties in its read order. */
data class SendFile(
    val id: String?,
    val fileName: String,
    val size: String?,
    val sizeName: String?,
) {
    companion object
}
