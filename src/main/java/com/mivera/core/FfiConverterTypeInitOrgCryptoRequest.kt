/*
 * Serializes an InitOrgCryptoRequest by passing its single organizationKeys map straight to
 * FfiConverterMapTypeUuidTypeAsymmetricEncString, so the request adds no bytes beyond the map's
 * own encoding.
 */
package com.mivera.core

import java.nio.ByteBuffer

object FfiConverterTypeInitOrgCryptoRequest : FfiConverterRustBuffer<InitOrgCryptoRequest> {
    override fun read(buf: ByteBuffer): InitOrgCryptoRequest = InitOrgCryptoRequest(
        FfiConverterMapTypeUuidTypeAsymmetricEncString.read(buf),
    )

    override fun allocationSize(value: InitOrgCryptoRequest) =
        FfiConverterMapTypeUuidTypeAsymmetricEncString.allocationSize(value.organizationKeys)

    override fun write(value: InitOrgCryptoRequest, buf: ByteBuffer) {
        FfiConverterMapTypeUuidTypeAsymmetricEncString.write(value.organizationKeys, buf)
    }
}
