/*
 * Adds a one-byte null marker in front of FfiConverterSequenceTypeField, so reading, sizing and
 * writing each first branch on whether the list is null.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeField : FfiConverterRustBuffer<List<Field>?> {
    override fun read(buf: ByteBuffer): List<Field>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeField.read(buf)
    }

    override fun allocationSize(value: List<Field>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The 1 counts the marker byte written before the list.
            return 1UL + FfiConverterSequenceTypeField.allocationSize(value)
        }
    }

    override fun write(value: List<Field>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeField.write(value, buf)
        }
    }
}
