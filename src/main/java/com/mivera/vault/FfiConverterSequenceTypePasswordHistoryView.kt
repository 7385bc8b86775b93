/*
 * Serializes a list of PasswordHistoryView values as a 4-byte Int count followed by each element
 * in order. Every element is handed to FfiConverterTypePasswordHistoryView.
 */
package com.mivera.vault

import java.nio.ByteBuffer

object FfiConverterSequenceTypePasswordHistoryView: FfiConverterRustBuffer<List<PasswordHistoryView>> {
    override fun read(buffer: ByteBuffer): List<PasswordHistoryView> {
        val len = buffer.getInt()
        // Elements are read one after another, so each item read must consume exactly its own
        // bytes. A negative count makes List construction throw.
        return List<PasswordHistoryView>(len) {
            FfiConverterTypePasswordHistoryView.read(buffer)
        }
    }

    override fun allocationSize(value: List<PasswordHistoryView>): ULong {
        val sizeForLength = 4UL
        // For two items of 10 and 12 bytes, this gives 4 + 22 = 26.
        val sizeForItems = value.map { FfiConverterTypePasswordHistoryView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PasswordHistoryView>, buffer: ByteBuffer) {
        buffer.putInt(value.size)
        value.forEach {
            FfiConverterTypePasswordHistoryView.write(it, buffer)
        }
    }
}
