/*
 * Encodes a SecureNoteView like a SecureNote, as its SecureNoteType alone. The whole value takes
 * the enum's 4 bytes and is read back through the enum converter's bounds check.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeSecureNoteView: FfiConverterRustBuffer<SecureNoteView> {
    override fun read(buf: ByteBuffer): SecureNoteView {
        return SecureNoteView(
            FfiConverterTypeSecureNoteType.read(buf),
        )
    }

    override fun allocationSize(value: SecureNoteView) = (
            FfiConverterTypeSecureNoteType.allocationSize(value.`type`)
    )

    override fun write(value: SecureNoteView, buf: ByteBuffer) {
        FfiConverterTypeSecureNoteType.write(value.`type`, buf)
    }
}
