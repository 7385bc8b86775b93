/*
 * Encodes a nullable list of credential descriptors as a presence byte, 0 for null or 1, followed
 * when present by FfiConverterSequenceTypePublicKeyCredentialDescriptor's encoding; read treats
 * any nonzero presence byte as present.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterOptionalSequenceTypePublicKeyCredentialDescriptor : FfiConverterRustBuffer<List<PublicKeyCredentialDescriptor>?> {
    override fun read(buf: ByteBuffer): List<PublicKeyCredentialDescriptor>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypePublicKeyCredentialDescriptor.read(buf)
    }

    override fun allocationSize(value: List<PublicKeyCredentialDescriptor>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypePublicKeyCredentialDescriptor.allocationSize(value)
        }
    }

    override fun write(value: List<PublicKeyCredentialDescriptor>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // An empty list still writes 1, so it reads back as empty rather than null.
            buf.put(1)
            FfiConverterSequenceTypePublicKeyCredentialDescriptor.write(value, buf)
        }
    }
}
