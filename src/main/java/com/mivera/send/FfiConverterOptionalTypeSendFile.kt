/*
 * Encodes an optional SendFile as a presence byte, 0 for null and 1 otherwise, then the record as
 * written by FfiConverterTypeSendFile.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSendFile : FfiConverterRustBuffer<SendFile?> {
    override fun read(buf: ByteBuffer): SendFile? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSendFile.read(buf)
    }

    override fun allocationSize(value: SendFile?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value needs 1 byte plus whatever FfiConverterTypeSendFile reports.
            return 1UL + FfiConverterTypeSendFile.allocationSize(value)
        }
    }

    override fun write(value: SendFile?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSendFile.write(value, buf)
        }
    }
}
