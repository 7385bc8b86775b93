/*
 * Encodes a PasswordHistoryView as a string password followed by a timestamp lastUsedDate, and
 * reads them back in that order into the constructor.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypePasswordHistoryView: FfiConverterRustBuffer<PasswordHistoryView> {
    override fun read(buf: ByteBuffer): PasswordHistoryView {
        return PasswordHistoryView(
            FfiConverterString.read(buf),
            FfiConverterTimestamp.read(buf),
        )
    }

    /**
     * allocationSize, read and write each walk the same two fields. Keeping them in step keeps the
     * buffer large enough and the fields aligned.
     */
    override fun allocationSize(value: PasswordHistoryView) = (
            FfiConverterString.allocationSize(value.`password`)
            + FfiConverterTimestamp.allocationSize(value.`lastUsedDate`)
    )

    override fun write(value: PasswordHistoryView, buf: ByteBuffer) {
        FfiConverterString.write(value.`password`, buf)
        FfiConverterTimestamp.write(value.`lastUsedDate`, buf)
    }
}
