/*
 * Converts a PublicKeyCredentialDescriptor to and from a byte buffer. The fields ty, id and
 * transports are stored back to back, and read, write and allocationSize visit them in that same
 * order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypePublicKeyCredentialDescriptor: FfiConverterRustBuffer<PublicKeyCredentialDescriptor> {
    override fun read(buf: ByteBuffer): PublicKeyCredentialDescriptor {
        // transports goes through an optional-sequence converter, which deals with the missing
        // case itself; nothing here checks it for null.
        return PublicKeyCredentialDescriptor(
            ty = FfiConverterString.read(buf),
            id = FfiConverterByteArray.read(buf),
            transports = FfiConverterOptionalSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: PublicKeyCredentialDescriptor) = (
            FfiConverterString.allocationSize(value.`ty`) +
            FfiConverterByteArray.allocationSize(value.`id`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`transports`)
    )

    override fun write(value: PublicKeyCredentialDescriptor, buf: ByteBuffer) {
            FfiConverterString.write(value.`ty`, buf)
            FfiConverterByteArray.write(value.`id`, buf)
            FfiConverterOptionalSequenceString.write(value.`transports`, buf)
    }
}
