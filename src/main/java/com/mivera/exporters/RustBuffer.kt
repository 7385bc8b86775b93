/*
 * Mirrors a native buffer struct through JNA, with capacity, len and a data pointer in that
 * declared field order. alloc and free call the native rustbuffer functions. create fills a struct
 * from given values. asByteBuffer exposes the first len bytes as a big-endian view that the
 * converters read and write.
 */
package com.mivera.exporters

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0

    @JvmField
    var len: Long = 0

    @JvmField
    var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_mivera_exporters_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // Throws here rather than returning a buffer whose asByteBuffer would give null.
            if(it.data == null) {
               throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_mivera_exporters_rustbuffer_free(buf, status)
        }
    }

    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer() =
        this.data?.let {
            val buffer = it.getByteBuffer(0, this.len)
            // Sets big-endian order so that multi-byte reads and writes, such as getInt length
            // prefixes, use it.
            buffer?.order(ByteOrder.BIG_ENDIAN)
            buffer
        }
}
