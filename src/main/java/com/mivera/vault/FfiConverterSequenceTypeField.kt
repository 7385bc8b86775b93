/*
 * Reads and writes a list of Field as a length prefix followed by the elements, using the element
 * converter for each entry in turn.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeField : FfiConverterRustBuffer<List<Field>> {
    override fun read(buf: ByteBuffer): List<Field> {
        val len = buf.getInt()
        return List<Field>(len) {
            // Each call advances the shared buffer position, so elements are decoded strictly in
            // index order, which the List initializer provides.
            FfiConverterTypeField.read(buf)
        }
    }

    override fun allocationSize(value: List<Field>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeField.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<Field>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeField.write(it, buf)
        }
    }
}
