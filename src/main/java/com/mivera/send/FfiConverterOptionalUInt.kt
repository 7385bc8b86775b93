/*
 * Encodes a nullable UInt as a presence byte, 0 for null and 1 otherwise, followed by the UInt's
 * own encoding when present.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterOptionalUInt: FfiConverterRustBuffer<kotlin.UInt?> {
    override fun allocationSize(`value`: kotlin.UInt?): ULong {
        if (`value` == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterUInt.allocationSize(`value`)
        }
    }

    override fun read(buf: ByteBuffer): kotlin.UInt? {
        // Any nonzero flag byte means present; the byte is consumed in both cases.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterUInt.read(buf)
    }

    override fun write(`value`: kotlin.UInt?, buf: ByteBuffer) {
        if (`value` == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterUInt.write(`value`, buf)
        }
    }
}
