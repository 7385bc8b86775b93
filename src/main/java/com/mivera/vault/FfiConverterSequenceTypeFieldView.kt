/*
 * Handles the byte layout for a list of FieldView: a four-byte count, then every element one after
 * another. The element converter does all per-item work.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFieldView : FfiConverterRustBuffer<List<FieldView>> {
    override fun read(buf: ByteBuffer): List<FieldView> {
        val len = buf.getInt()
        return List<FieldView>(len) {
            FfiConverterTypeFieldView.read(buf)
        }
    }

    override fun allocationSize(value: List<FieldView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFieldView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<FieldView>,
        buf: ByteBuffer,
    ) {
        // value.size is an Int, so it fills exactly the four bytes that allocationSize reserves
        // for the count.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeFieldView.write(it, buf)
        }
    }
}
