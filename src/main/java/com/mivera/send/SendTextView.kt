package com.mivera.send

/** Record carried by FfiConverterTypeSendTextView; properties in its read order. */
data class SendTextView(
    val text: String?,
    val hidden: Boolean,
) {
    companion object
}
