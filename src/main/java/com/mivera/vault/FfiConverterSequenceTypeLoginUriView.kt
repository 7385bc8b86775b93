/*
 * Reads, writes and sizes a list of LoginUriView in a count-then-elements layout. read relies on
 * the count to know how many elements to decode, because the elements carry no terminator.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeLoginUriView : FfiConverterRustBuffer<List<LoginUriView>> {
    override fun read(buf: ByteBuffer): List<LoginUriView> {
        // If fewer bytes remain than the elements need, the element reads fail partway and no list
        // is returned.
        val len = buf.getInt()
        return List<LoginUriView>(len) {
            FfiConverterTypeLoginUriView.read(buf)
        }
    }

    override fun allocationSize(value: List<LoginUriView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeLoginUriView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<LoginUriView>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeLoginUriView.write(it, buf)
        }
    }
}
