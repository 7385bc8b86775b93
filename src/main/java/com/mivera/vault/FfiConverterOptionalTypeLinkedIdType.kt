/*
 * Encodes a nullable UInt as a tag byte and, when present, FfiConverterUInt's bytes for it.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeLinkedIdType: FfiConverterRustBuffer<UInt?> {
    override fun read(buf: ByteBuffer): UInt? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buf)
    }

    override fun allocationSize(value: UInt?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            return 1UL + FfiConverterUInt.allocationSize(value)
        }
    }

    override fun write(value: UInt?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // A value of 0u is still non-null, so it is written as tag 1 followed by the encoded
            // zero, which keeps it distinct from the lone 0 byte used for null.
            buf.put(1)
            FfiConverterUInt.write(value, buf)
        }
    }
}
