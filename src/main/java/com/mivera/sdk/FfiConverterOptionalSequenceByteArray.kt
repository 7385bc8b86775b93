/*
 * Prefixes a list of byte arrays with a presence byte: null is the single byte 0, otherwise 1 is
 * followed by the sequence encoding.
 */
package com.mivera.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceByteArray : FfiConverterRustBuffer<List<ByteArray>?> {
    override fun read(buf: ByteBuffer): List<ByteArray>? {
        // Any nonzero tag counts as present, though write only emits 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceByteArray.read(buf)
    }

    override fun allocationSize(value: List<ByteArray>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceByteArray.allocationSize(value)
        }
    }

    override fun write(value: List<ByteArray>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceByteArray.write(value, buf)
        }
    }
}
