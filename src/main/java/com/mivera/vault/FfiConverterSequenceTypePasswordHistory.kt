/*
 * Serializes a list of PasswordHistory as a four-byte count and then each entry in list order.
 * read restores the entries in that same order, so entry order survives a round trip.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePasswordHistory : FfiConverterRustBuffer<List<PasswordHistory>> {
    override fun read(buf: ByteBuffer): List<PasswordHistory> {
        val len = buf.getInt()
        return List<PasswordHistory>(len) {
            FfiConverterTypePasswordHistory.read(buf)
        }
    }

    override fun allocationSize(value: List<PasswordHistory>): ULong {
        val sizeForLength = 4UL
        // The total is the sum of each element's own reported size, so these sizes only add up
        // correctly if the element converter's allocationSize matches its write.
        val sizeForItems = value.map { FfiConverterTypePasswordHistory.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(
        value: List<PasswordHistory>,
        buf: ByteBuffer,
    ) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePasswordHistory.write(it, buf)
        }
    }
}
