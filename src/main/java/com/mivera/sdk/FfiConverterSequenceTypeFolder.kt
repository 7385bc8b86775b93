/*
 * Converts a List<Folder> to and from a ByteBuffer as an Int count followed by each Folder, and
 * hands every element to FfiConverterTypeFolder.
 */
package com.mivera.sdk

import com.mivera.vault.FfiConverterTypeFolder
import com.mivera.vault.Folder
import java.nio.ByteBuffer

public object FfiConverterSequenceTypeFolder: FfiConverterRustBuffer<List<Folder>> {
    override fun read(buf: ByteBuffer): List<Folder> {
        val len = buf.getInt()
        return List<Folder>(len) {
            FfiConverterTypeFolder.read(buf)
        }
    }

    override fun allocationSize(value: List<Folder>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeFolder.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<Folder>, buf: ByteBuffer) {
        // Writes value.size as a 4-byte Int, which matches the 4 bytes allocationSize counts for
        // it.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeFolder.write(it, buf)
        }
    }
}
