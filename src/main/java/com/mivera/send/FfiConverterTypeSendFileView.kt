/*
 * Converts a SendFileView to and from a ByteBuffer as id, fileName, size and sizeName in fixed
 * order, with fileName required and the rest nullable; read, allocationSize and write must list
 * the fields identically.
 */
package com.mivera.send

import java.nio.ByteBuffer

public object FfiConverterTypeSendFileView: FfiConverterRustBuffer<SendFileView> {
    override fun read(buf: ByteBuffer): SendFileView {
        return SendFileView(
            FfiConverterOptionalString.read(buf),
            com.mivera.send.FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The fileName term is an upper bound: a 10-char ASCII name reserves 10*3+4 = 34 bytes, but
     * write emits only 4+10 = 14.
     */
    override fun allocationSize(value: SendFileView): ULong = (
            FfiConverterOptionalString.allocationSize(value.`id`) +
            com.mivera.send.FfiConverterString.allocationSize(value.`fileName`) +
            FfiConverterOptionalString.allocationSize(value.`size`) +
            FfiConverterOptionalString.allocationSize(value.`sizeName`)
    )

    override fun write(value: SendFileView, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`id`, buf)
        com.mivera.send.FfiConverterString.write(value.`fileName`, buf)
        FfiConverterOptionalString.write(value.`size`, buf)
        FfiConverterOptionalString.write(value.`sizeName`, buf)
    }
}
