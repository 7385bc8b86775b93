/*
 * Converts a list of PublicKeyCredentialParameters to and from a byte buffer as a 4-byte count
 * followed by each item's encoding, with read and write walking the list in the same order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePublicKeyCredentialParameters: FfiConverterRustBuffer<List<PublicKeyCredentialParameters>> {
    override fun read(buffer: ByteBuffer): List<PublicKeyCredentialParameters> {
        val len = buffer.getInt()
        return List<PublicKeyCredentialParameters>(len) {
            FfiConverterTypePublicKeyCredentialParameters.read(buffer)
        }
    }

    override fun allocationSize(value: List<PublicKeyCredentialParameters>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePublicKeyCredentialParameters.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PublicKeyCredentialParameters>, buffer: ByteBuffer) {
        // The count goes first because read sizes its list from it before decoding any item, so
        // writing it anywhere else would misalign every item.
        buffer.putInt(value.size)
        value.forEach {
            FfiConverterTypePublicKeyCredentialParameters.write(it, buffer)
        }
    }
}
