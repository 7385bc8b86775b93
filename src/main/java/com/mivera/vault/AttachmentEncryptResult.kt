package com.mivera.vault

/** Record carried by FfiConverterTypeAttachmentEncryptResult; properties in its read order. */
data class AttachmentEncryptResult(
    val attachment: Attachment,
    val contents: ByteArray,
) {
    companion object
}
