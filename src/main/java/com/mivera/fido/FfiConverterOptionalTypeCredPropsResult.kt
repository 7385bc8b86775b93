/*
 * Encodes an optional CredPropsResult as a presence byte, 0 when null, else 1 followed by
 * FfiConverterTypeCredPropsResult's encoding; allocationSize mirrors this as 1, or 1 plus the
 * record's size.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeCredPropsResult : FfiConverterRustBuffer<CredPropsResult?> {
    override fun read(buf: ByteBuffer): CredPropsResult? {
        // Any nonzero byte is taken as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeCredPropsResult.read(buf)
    }

    override fun allocationSize(value: CredPropsResult?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeCredPropsResult.allocationSize(value)
        }
    }

    override fun write(value: CredPropsResult?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeCredPropsResult.write(value, buf)
        }
    }
}
