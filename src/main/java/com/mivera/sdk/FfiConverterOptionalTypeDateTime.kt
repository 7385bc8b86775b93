/*
 * Adds null support to the Instant encoding from FfiConverterTimestamp with a leading presence
 * byte, so null takes 1 byte and a value takes 1 byte plus the timestamp's own size.
 */
package com.mivera.sdk

import com.mivera.core.FfiConverterTimestamp

import java.nio.ByteBuffer
import java.time.Instant

public object FfiConverterOptionalTypeDateTime: FfiConverterRustBuffer<Instant?> {
    override fun read(buf: ByteBuffer): Instant? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTimestamp.read(buf)
    }

    override fun allocationSize(value: Instant?): ULong {
        if (value == null) {
            return 1uL
        } else {
            // The extra byte is the tag that write puts first; leaving it out would size the
            // buffer one byte short.
            return 1uL + FfiConverterTimestamp.allocationSize(value)
        }
    }

    override fun write(value: Instant?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTimestamp.write(value, buf)
        }
    }
}
