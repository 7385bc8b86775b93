package com.mivera.send

/** Enum carried by FfiConverterTypeSendType; the wire tag is ordinal + 1, so the order is fixed. */
enum class SendType {
    TEXT, FILE;
    companion object
}
