/*
 * Encodes a nullable Instant as a presence byte, 0 for null and 1 otherwise, followed by the
 * encoding of com.mivera.core.FfiConverterTimestamp, so converters from two packages write into
 * one buffer.
 */
package com.mivera.send

import java.nio.ByteBuffer
import java.time.Instant

public object FfiConverterOptionalTypeDateTime : FfiConverterRustBuffer<Instant?> {
    override fun read(buf: ByteBuffer): Instant? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return com.mivera.core.FfiConverterTimestamp.read(buf)
    }

    override fun allocationSize(value: Instant?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus whatever the timestamp converter reports for the value.
            return 1UL + com.mivera.core.FfiConverterTimestamp.allocationSize(value)
        }
    }

    override fun write(value: Instant?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            com.mivera.core.FfiConverterTimestamp.write(value, buf)
        }
    }
}
