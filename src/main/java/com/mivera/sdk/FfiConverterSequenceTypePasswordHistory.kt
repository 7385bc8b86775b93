/*
 * Serializes a List<PasswordHistory> in a ByteBuffer as an Int count followed by each entry
 * through FfiConverterTypePasswordHistory; allocationSize reports the number of bytes write adds.
 */
package com.mivera.sdk

import com.mivera.vault.FfiConverterTypePasswordHistory
import com.mivera.vault.PasswordHistory
import java.nio.ByteBuffer

public object FfiConverterSequenceTypePasswordHistory: FfiConverterRustBuffer<List<PasswordHistory>> {
    override fun read(buf: ByteBuffer): List<PasswordHistory> {
        // A count of 0 gives an empty list without calling the element converter.
        val len = buf.getInt()
        return List<PasswordHistory>(len) {
            FfiConverterTypePasswordHistory.read(buf)
        }
    }

    override fun allocationSize(value: List<PasswordHistory>): ULong {
        val sizeForLength = 4UL
        // For empty input the sum is 0, which leaves only the 4 bytes of the count.
        val sizeForItems = value.map { FfiConverterTypePasswordHistory.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PasswordHistory>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePasswordHistory.write(it, buf)
        }
    }
}
