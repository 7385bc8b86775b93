/*
 * Encodes TrustDeviceResponse as four length-prefixed UTF-8 strings in property order. No names or
 * tags are written, so read, write and allocationSize must keep the same order; swapping two lines
 * would silently exchange values.
 */
package com.mivera.crypto

import java.nio.ByteBuffer

public object FfiConverterTypeTrustDeviceResponse : FfiConverterRustBuffer<TrustDeviceResponse> {
    override fun read(buf: ByteBuffer): TrustDeviceResponse {
        return TrustDeviceResponse(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * Upper bound of 4 bytes plus 3 per UTF-16 char for each string, so four empty strings reserve
     * exactly 16.
     */
    override fun allocationSize(value: TrustDeviceResponse) = (
        FfiConverterString.allocationSize(value.deviceKey)
        + FfiConverterString.allocationSize(value.protectedUserKey)
        + FfiConverterString.allocationSize(value.protectedDevicePrivateKey)
        + FfiConverterString.allocationSize(value.protectedDevicePublicKey)
    )

    override fun write(value: TrustDeviceResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.deviceKey, buf)
        FfiConverterString.write(value.protectedUserKey, buf)
        FfiConverterString.write(value.protectedDevicePrivateKey, buf)
        FfiConverterString.write(value.protectedDevicePublicKey, buf)
    }
}
