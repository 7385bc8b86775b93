package com.mivera.vault

import java.nio.ByteBuffer
import java.time.Instant

/**
 * @suppress
 */
public object FfiConverterOptionalTypeDateTime: FfiConverterRustBuffer<Instant?> {
    override fun read(buf: ByteBuffer): Instant? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // The payload is decoded by the converter in com.mivera.core, so the present form must
        // match that module's timestamp layout.
        return com.mivera.core.FfiConverterTimestamp.read(buf)
    }

    override fun allocationSize(value: Instant?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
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
