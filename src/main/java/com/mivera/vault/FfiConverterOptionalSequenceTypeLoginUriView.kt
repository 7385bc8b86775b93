/*
 * Maps a nullable LoginUriView list to one tag byte, 0 for null and 1 for present, followed by the
 * sequence converter's bytes only when present.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeLoginUriView: FfiConverterRustBuffer<List<LoginUriView>?> {
    override fun read(buf: ByteBuffer): List<LoginUriView>? {
        // Reading the tag advances the buffer, and any nonzero tag, not only 1, is taken as
        // present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeLoginUriView.read(buf)
    }

    override fun allocationSize(value: List<LoginUriView>?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            return 1UL + FfiConverterSequenceTypeLoginUriView.allocationSize(value)
        }
    }

    override fun write(value: List<LoginUriView>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeLoginUriView.write(value, buf)
        }
    }
}
