/*
 * Carries a nullable PasswordHistory list across the buffer as a presence byte plus, only when
 * non-null, the bytes written by FfiConverterSequenceTypePasswordHistory.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypePasswordHistory: FfiConverterRustBuffer<List<PasswordHistory>?> {
    override fun read(buf: ByteBuffer): List<PasswordHistory>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePasswordHistory.read(buf)
    }

    override fun allocationSize(value: List<PasswordHistory>?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            // The extra 1 counts the tag byte; a null list needs just that byte, which is the 1
            // returned above.
            return 1UL + FfiConverterSequenceTypePasswordHistory.allocationSize(value)
        }
    }

    override fun write(value: List<PasswordHistory>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypePasswordHistory.write(value, buf)
        }
    }
}
