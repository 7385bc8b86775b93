/*
 * Lets an Identity be absent by writing a 0 byte for null, or a 1 byte followed by
 * FfiConverterTypeIdentity's encoding.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeIdentity: FfiConverterRustBuffer<Identity?> {
    override fun read(buf: ByteBuffer): Identity? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeIdentity.read(buf)
    }

    override fun allocationSize(value: Identity?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            // The size is one tag byte plus whatever FfiConverterTypeIdentity reports for this
            // value, matching the two puts in write.
            return 1UL + FfiConverterTypeIdentity.allocationSize(value)
        }
    }

    override fun write(value: Identity?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeIdentity.write(value, buf)
        }
    }
}
