/*
 * Converts a list of PublicKeyCredentialDescriptor values to and from a byte buffer as a 4-byte
 * count, then each descriptor written by its own converter in list order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePublicKeyCredentialDescriptor: FfiConverterRustBuffer<List<PublicKeyCredentialDescriptor>> {
    override fun read(buffer: ByteBuffer): List<PublicKeyCredentialDescriptor> {
        // A negative count makes the List constructor throw, and a zero count yields an empty list
        // without reading any further bytes.
        val len = buffer.getInt()
        return List<PublicKeyCredentialDescriptor>(len) {
            FfiConverterTypePublicKeyCredentialDescriptor.read(buffer)
        }
    }

    override fun allocationSize(value: List<PublicKeyCredentialDescriptor>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePublicKeyCredentialDescriptor.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PublicKeyCredentialDescriptor>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach {
            FfiConverterTypePublicKeyCredentialDescriptor.write(it, buffer)
        }
    }
}
