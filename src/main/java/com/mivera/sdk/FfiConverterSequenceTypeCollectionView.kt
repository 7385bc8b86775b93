/*
 * Converts a List<CollectionView> to and from a ByteBuffer: a 4-byte Int count comes first, then
 * every element as FfiConverterTypeCollectionView lays it out.
 */
package com.mivera.sdk

import com.mivera.vault.CollectionView
import com.mivera.vault.FfiConverterTypeCollectionView
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeCollectionView: FfiConverterRustBuffer<List<CollectionView>> {
    override fun read(buf: ByteBuffer): List<CollectionView> {
        val len = buf.getInt()
        return List<CollectionView>(len) {
            FfiConverterTypeCollectionView.read(buf)
        }
    }

    override fun allocationSize(value: List<CollectionView>): ULong {
        // The count prefix adds 4 bytes, so two elements sized 12 and 30 give 46 and an empty list
        // gives 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeCollectionView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<CollectionView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeCollectionView.write(it, buf)
        }
    }
}
