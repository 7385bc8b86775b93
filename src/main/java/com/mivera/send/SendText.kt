package com.mivera.send

/** Record carried by FfiConverterTypeSendText; properties in its read order. */
data class SendText(
    val text: String?,
    val hidden: Boolean,
) {
    companion object
}
