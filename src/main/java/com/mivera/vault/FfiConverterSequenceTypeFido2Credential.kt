/*
 * Encodes a list of Fido2Credential as an Int count plus each element's bytes, and decodes it the
 * same way. allocationSize must match what write emits, so the buffer it sizes is neither short
 * nor over-read.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFido2Credential : FfiConverterRustBuffer<List<Fido2Credential>> {
    override fun read(buf: ByteBuffer): List<Fido2Credential> {
        val len = buf.getInt()
        return List<Fido2Credential>(len) {
            FfiConverterTypeFido2Credential.read(buf)
        }
    }

    override fun allocationSize(value: List<Fido2Credential>): ULong {
        // An empty list still takes these 4 bytes, which hold its zero count.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFido2Credential.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<Fido2Credential>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeFido2Credential.write(it, buf)
        }
    }
}
