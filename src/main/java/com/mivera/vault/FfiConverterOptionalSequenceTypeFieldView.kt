/*
 * Uses the tag-then-list layout for FieldView lists through FfiConverterSequenceTypeFieldView. A
 * null list is the lone byte 0.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeFieldView : FfiConverterRustBuffer<List<FieldView>?> {
    override fun read(buf: ByteBuffer): List<FieldView>? {
        // A tag of 0 returns null without touching the following bytes; any other value reads the
        // list.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeFieldView.read(buf)
    }

    override fun allocationSize(value: List<FieldView>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeFieldView.allocationSize(value)
        }
    }

    override fun write(value: List<FieldView>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeFieldView.write(value, buf)
        }
    }
}
