/*
 * Encodes a List<FolderView> into a ByteBuffer as an Int count followed by each element through
 * FfiConverterTypeFolderView; decoding reads the count and then that many elements.
 */
package com.mivera.sdk

import com.mivera.vault.FfiConverterTypeFolderView
import com.mivera.vault.FolderView
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFolderView: FfiConverterRustBuffer<List<FolderView>> {
    override fun read(buf: ByteBuffer): List<FolderView> {
        val len = buf.getInt()
        return List<FolderView>(len) {
            FfiConverterTypeFolderView.read(buf)
        }
    }

    override fun allocationSize(value: List<FolderView>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFolderView.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<FolderView>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Elements are written in iteration order, and read rebuilds them in that same order.
        value.iterator().forEach {
            FfiConverterTypeFolderView.write(it, buf)
        }
    }
}
