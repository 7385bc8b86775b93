/*
 * Converts a PublicKeyCredentialRpEntity to and from a byte buffer: the required string id comes
 * first, then the optional name.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypePublicKeyCredentialRpEntity: FfiConverterRustBuffer<PublicKeyCredentialRpEntity> {
    override fun read(buf: ByteBuffer): PublicKeyCredentialRpEntity {
        return PublicKeyCredentialRpEntity(
            id = FfiConverterString.read(buf),
            name = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The size is id's size plus whatever the optional converter reports for name, whether name is
     * null or not.
     */
    override fun allocationSize(value: PublicKeyCredentialRpEntity) = (
            FfiConverterString.allocationSize(value.`id`) +
            FfiConverterOptionalString.allocationSize(value.`name`)
    )

    /**
     * id must be written before name to match read.
     */
    override fun write(value: PublicKeyCredentialRpEntity, buf: ByteBuffer) {
            FfiConverterString.write(value.`id`, buf)
            FfiConverterOptionalString.write(value.`name`, buf)
    }
}
