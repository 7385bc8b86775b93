/*
 * Serializes a DeriveKeyConnectorRequest as four back-to-back fields: userKeyEncrypted, password,
 * kdf, email. read, write and allocationSize must visit the fields in this order and with the same
 * converters, because nothing in the buffer marks where one field ends.
 */
package com.mivera.core

import com.mivera.crypto.FfiConverterTypeKdf
import java.nio.ByteBuffer

object FfiConverterTypeDeriveKeyConnectorRequest : FfiConverterRustBuffer<DeriveKeyConnectorRequest> {
    override fun read(buf: ByteBuffer): DeriveKeyConnectorRequest = DeriveKeyConnectorRequest(
        com.mivera.crypto.FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterTypeKdf.read(buf),
        FfiConverterString.read(buf),
    )

    override fun allocationSize(value: DeriveKeyConnectorRequest) = (
            com.mivera.crypto.FfiConverterString.allocationSize(
                value.userKeyEncrypted
            ) +
                    FfiConverterString.allocationSize(value.password) +
                    FfiConverterTypeKdf.allocationSize(value.kdf) +
                    FfiConverterString.allocationSize(value.email)
            )

    override fun write(value: DeriveKeyConnectorRequest, buf: ByteBuffer) {
        // userKeyEncrypted goes through the com.mivera.crypto string converter rather than the
        // unqualified one, and read and allocationSize use that same converter for it.
        com.mivera.crypto.FfiConverterString.write(value.userKeyEncrypted, buf)
        FfiConverterString.write(value.password, buf)
        FfiConverterTypeKdf.write(value.kdf, buf)
        FfiConverterString.write(value.email, buf)
    }
}
