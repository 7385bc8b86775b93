/*
 * Encodes a PasswordHistory as a string password followed by a timestamp, and decodes it in that
 * same order. Unlike the login fields, neither value is optional.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import com.mivera.crypto.FfiConverterString
import java.nio.ByteBuffer

public object FfiConverterTypePasswordHistory: FfiConverterRustBuffer<PasswordHistory> {
    override fun read(buf: ByteBuffer): PasswordHistory {
        return PasswordHistory(
            FfiConverterString.read(buf),
            FfiConverterTimestamp.read(buf),
        )
    }

    override fun allocationSize(value: PasswordHistory) = (
            FfiConverterString.allocationSize(value.`password`)
            + FfiConverterTimestamp.allocationSize(value.`lastUsedDate`)
    )

    /**
     * The order must stay password then lastUsedDate to match read, since the buffer carries no
     * field names.
     */
    override fun write(value: PasswordHistory, buf: ByteBuffer) {
        FfiConverterString.write(value.`password`, buf)
        FfiConverterTimestamp.write(value.`lastUsedDate`, buf)
    }
}
