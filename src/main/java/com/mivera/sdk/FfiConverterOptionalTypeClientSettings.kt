/*
 * Lets a ClientSettings value be absent: a leading byte of 0 marks null, and 1 marks a value whose
 * FfiConverterTypeClientSettings encoding follows at once in the same buffer.
 */
package com.mivera.sdk

import com.mivera.core.ClientSettings
import com.mivera.core.FfiConverterTypeClientSettings

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeClientSettings: FfiConverterRustBuffer<ClientSettings?> {
    override fun read(buf: ByteBuffer): ClientSettings? {
        // The tag byte is consumed before the check, so the buffer already points at the settings
        // data when the inner read runs.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeClientSettings.read(buf)
    }

    override fun allocationSize(value: ClientSettings?): ULong {
        if (value == null) {
            return 1uL
        } else {
            return 1uL + FfiConverterTypeClientSettings.allocationSize(value)
        }
    }

    override fun write(value: ClientSettings?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeClientSettings.write(value, buf)
        }
    }
}
