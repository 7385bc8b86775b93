/*
 * Converts a LoginUri to and from a byte buffer as uri, match and uriChecksum in that order, with
 * match handled by the optional UriMatchType converter between the two string fields.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeLoginUri : FfiConverterRustBuffer<LoginUri> {
    override fun read(buf: ByteBuffer): LoginUri {
        return LoginUri(
            uri = FfiConverterOptionalTypeEncString.read(buf),
            match = FfiConverterOptionalTypeUriMatchType.read(buf),
            uriChecksum = FfiConverterOptionalTypeEncString.read(buf),
        )
    }

    override fun allocationSize(value: LoginUri): ULong =
        FfiConverterOptionalTypeEncString.allocationSize(value.uri) +
            FfiConverterOptionalTypeUriMatchType.allocationSize(value.match) +
            FfiConverterOptionalTypeEncString.allocationSize(value.uriChecksum)

    override fun write(
        value: LoginUri,
        buf: ByteBuffer,
    ) {
        // uri and uriChecksum share a converter, so swapping their writes would not fail but would
        // exchange them on read.
        FfiConverterOptionalTypeEncString.write(value.uri, buf)
        FfiConverterOptionalTypeUriMatchType.write(value.match, buf)
        FfiConverterOptionalTypeEncString.write(value.uriChecksum, buf)
    }
}
