/*
 * Converts a SendFile to and from a ByteBuffer as four positional fields: id, fileName, size and
 * sizeName. All three methods must keep this order in step, because only each converter's own
 * encoding marks where a field ends.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterTypeSendFile: FfiConverterRustBuffer<SendFile> {
    override fun read(buf: ByteBuffer): SendFile {
        return SendFile(
            FfiConverterOptionalString.read(buf),
            com.mivera.crypto.FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SendFile): ULong = (
            FfiConverterOptionalString.allocationSize(value.`id`) +
            com.mivera.crypto.FfiConverterString.allocationSize(value.`fileName`) +
            FfiConverterOptionalString.allocationSize(value.`size`) +
            FfiConverterOptionalString.allocationSize(value.`sizeName`)
    )

    override fun write(value: SendFile, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`id`, buf)
        // fileName is the only required field and uses the crypto package's string converter
        // instead of this package's.
        com.mivera.crypto.FfiConverterString.write(value.`fileName`, buf)
        FfiConverterOptionalString.write(value.`size`, buf)
        FfiConverterOptionalString.write(value.`sizeName`, buf)
    }
}
