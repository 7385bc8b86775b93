/*
 * Converts a PublicKeyCredentialUserEntity to and from a byte buffer as the byte-array id followed
 * by displayName and then name.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypePublicKeyCredentialUserEntity: FfiConverterRustBuffer<PublicKeyCredentialUserEntity> {
    override fun read(buf: ByteBuffer): PublicKeyCredentialUserEntity {
        // displayName and name are both strings. Swapping their order here or in write would not
        // fail, but would silently exchange the two values.
        return PublicKeyCredentialUserEntity(
            id = FfiConverterByteArray.read(buf),
            displayName = FfiConverterString.read(buf),
            name = FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PublicKeyCredentialUserEntity) = (
            FfiConverterByteArray.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`displayName`) +
            FfiConverterString.allocationSize(value.`name`)
    )

    override fun write(value: PublicKeyCredentialUserEntity, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.`id`, buf)
            FfiConverterString.write(value.`displayName`, buf)
            FfiConverterString.write(value.`name`, buf)
    }
}
