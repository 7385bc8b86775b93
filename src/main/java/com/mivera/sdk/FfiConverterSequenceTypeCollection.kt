/*
 * Encodes a List<Collection> into a ByteBuffer as an Int count followed by each element through
 * FfiConverterTypeCollection, and decodes it in the same order.
 */
package com.mivera.sdk

import com.mivera.vault.Collection
import com.mivera.vault.FfiConverterTypeCollection
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCollection: FfiConverterRustBuffer<List<Collection>> {
    override fun read(buf: ByteBuffer): List<Collection> {
        val len = buf.getInt()
        // The initializer runs for indices 0 to len-1 in order, and each call moves buf past one
        // element.
        return List<Collection>(len) {
            FfiConverterTypeCollection.read(buf)
        }
    }

    override fun allocationSize(value: List<Collection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCollection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Collection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCollection.write(it, buf)
        }
    }
}
