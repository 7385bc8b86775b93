/*
 * Encodes an optional IdentityView as a presence byte followed, if non-null, by
 * FfiConverterTypeIdentityView's bytes, and decodes it in that order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeIdentityView: FfiConverterRustBuffer<IdentityView?> {
    override fun read(buf: ByteBuffer): IdentityView? {
        // Only a 0 tag means null; a 1 or any other nonzero byte leads to reading an IdentityView
        // from the following bytes.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeIdentityView.read(buf)
    }

    override fun allocationSize(value: IdentityView?): ULong {
        if (value == null) {
            return 1.toULong()
        } else {
            return 1UL + FfiConverterTypeIdentityView.allocationSize(value)
        }
    }

    override fun write(value: IdentityView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeIdentityView.write(value, buf)
        }
    }
}
