/*
 * Encodes an optional TrustDeviceResponse as a one-byte presence tag: 0 for null, or 1 followed by
 * the value's own encoding.
 */
package com.mivera.core

import com.mivera.crypto.FfiConverterTypeTrustDeviceResponse
import com.mivera.crypto.TrustDeviceResponse
import java.nio.ByteBuffer

@OptIn(ExperimentalStdlibApi::class)
public object FfiConverterOptionalTypeTrustDeviceResponse :
    FfiConverterRustBuffer<TrustDeviceResponse?> {
    override fun read(buffer: ByteBuffer): TrustDeviceResponse? {
        // Only a 0 tag means null; any other byte counts as present, and the value is decoded
        // right after it.
        if (buffer.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeTrustDeviceResponse.read(buffer)
    }

    override fun allocationSize(value: TrustDeviceResponse?): ULong {
        if (value == null) {
            // A null value costs just the tag byte.
            return 1u
        } else {
            return 1u + FfiConverterTypeTrustDeviceResponse.allocationSize(value)
        }
    }

    override fun write(
        value: TrustDeviceResponse?,
        buffer: ByteBuffer,
    ) {
        if (value == null) {
            buffer.put(0)
        } else {
            buffer.put(1)
            FfiConverterTypeTrustDeviceResponse.write(value, buffer)
        }
    }
}
