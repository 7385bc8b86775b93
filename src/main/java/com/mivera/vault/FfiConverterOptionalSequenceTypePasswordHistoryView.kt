/*
 * Serializes a nullable PasswordHistoryView list as a tag byte then the sequence payload, and
 * reads it back in the same order, so write and read stay byte-aligned.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypePasswordHistoryView: FfiConverterRustBuffer<List<PasswordHistoryView>?> {
    override fun read(buf: ByteBuffer): List<PasswordHistoryView>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePasswordHistoryView.read(buf)
    }

    override fun allocationSize(value: List<PasswordHistoryView>?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            return 1UL + FfiConverterSequenceTypePasswordHistoryView.allocationSize(value)
        }
    }

    override fun write(value: List<PasswordHistoryView>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must come before the payload because read consumes exactly one byte before
            // delegating.
            buf.put(1)
            FfiConverterSequenceTypePasswordHistoryView.write(value, buf)
        }
    }
}
