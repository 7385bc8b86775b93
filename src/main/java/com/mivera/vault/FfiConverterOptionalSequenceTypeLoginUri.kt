/*
 * Lowers and lifts List<LoginUri>? with a presence byte ahead of the
 * FfiConverterSequenceTypeLoginUri encoding: 0 means null, and 1 means a list follows.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypeLoginUri : FfiConverterRustBuffer<List<LoginUri>?> {
    override fun read(buf: ByteBuffer): List<LoginUri>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeLoginUri.read(buf)
    }

    override fun allocationSize(value: List<LoginUri>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeLoginUri.allocationSize(value)
        }
    }

    override fun write(value: List<LoginUri>?, buf: ByteBuffer) {
        if (value == null) {
            // Writing 0 alone keeps the null case at one byte, which matches allocationSize.
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeLoginUri.write(value, buf)
        }
    }
}
