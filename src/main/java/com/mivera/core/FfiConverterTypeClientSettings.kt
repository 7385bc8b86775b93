/*
 * Encodes ClientSettings as three length-prefixed strings, identityUrl, apiUrl and userAgent,
 * followed by the device type through its own converter, with nothing between the fields.
 */
package com.mivera.core

import java.nio.ByteBuffer

@OptIn(ExperimentalStdlibApi::class)
public object FfiConverterTypeClientSettings : FfiConverterRustBuffer<ClientSettings> {
    override fun read(buffer: ByteBuffer): ClientSettings =
        ClientSettings(
            FfiConverterString.read(buffer),
            FfiConverterString.read(buffer),
            FfiConverterString.read(buffer),
            FfiConverterTypeDeviceType.read(buffer),
        )

    /**
     * URLs of 20 and 25 chars and a 10-char user agent reserve 64 + 79 + 34 = 177 bytes, plus the
     * device type's own size.
     */
    override fun allocationSize(value: ClientSettings): ULong =
        (
            FfiConverterString.allocationSize(value.`identityUrl`) + FfiConverterString
                .allocationSize(value.`apiUrl`) +
                FfiConverterString.allocationSize(value.`userAgent`) +
                FfiConverterTypeDeviceType.allocationSize(value.`deviceType`)
        )

    override fun write(
        value: ClientSettings,
        buffer: ByteBuffer,
    ) {
        FfiConverterString.write(value.`identityUrl`, buffer)
        FfiConverterString.write(value.`apiUrl`, buffer)
        FfiConverterString.write(value.`userAgent`, buffer)
        FfiConverterTypeDeviceType.write(value.`deviceType`, buffer)
    }
}
