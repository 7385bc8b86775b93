/*
 * Encodes a SecureNote as nothing but its SecureNoteType, so the enum converter supplies its size,
 * read and write, and the whole value takes that converter's 4 bytes.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeSecureNote: FfiConverterRustBuffer<SecureNote> {
    override fun read(buf: ByteBuffer): SecureNote {
        return SecureNote(
            FfiConverterTypeSecureNoteType.read(buf),
        )
    }

    override fun allocationSize(value: SecureNote) = (
            FfiConverterTypeSecureNoteType.allocationSize(value.`type`)
    )

    override fun write(value: SecureNote, buf: ByteBuffer) {
        FfiConverterTypeSecureNoteType.write(value.`type`, buf)
    }
}
