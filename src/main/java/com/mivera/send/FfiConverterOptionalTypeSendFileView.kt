/*
 * Encodes an optional SendFileView as one presence byte and, only when that byte is nonzero, the
 * record written by FfiConverterTypeSendFileView; a 0 byte ends the read at once.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeSendFileView : FfiConverterRustBuffer<SendFileView?> {
    override fun read(buf: ByteBuffer): SendFileView? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeSendFileView.read(buf)
    }

    override fun allocationSize(value: SendFileView?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeSendFileView.allocationSize(value)
        }
    }

    /**
     * Null writes a single 0 byte, matching its allocationSize of 1.
     */
    override fun write(value: SendFileView?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSendFileView.write(value, buf)
        }
    }
}
