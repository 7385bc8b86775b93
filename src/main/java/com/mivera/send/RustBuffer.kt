/*
 * Describes a native byte buffer as capacity, length and data pointer, and offers calls to
 * allocate, build and free one on the native side. Allocation and freeing go through
 * uniffiRustCall, and asByteBuffer exposes the filled bytes to the converters.
 */
package com.mivera.send

import com.sun.jna.Pointer
import com.sun.jna.Structure

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Buffer of bytes owned by the Rust side, passed across the FFI boundary.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * Together with len and data, this field's declared order must match the native struct layout
     * given in the FieldOrder annotation.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        /**
         * Throws if the native side returns a null data pointer, even when the requested size is
         * 0.
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_mivera_send_rustbuffer_alloc(size.toLong(), status).also {
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
                }
            }
        }

        /**
         * Only fills in the three fields and does not allocate or copy any memory.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            var buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_mivera_send_rustbuffer_free(buf, status)
        }
    }

    /**
     * Returns null when data is null; otherwise it returns a view of the first len bytes. Capacity
     * is not used here.
     */
    fun asByteBuffer(): ByteBuffer? {
        return this.data?.getByteBuffer(0, this.len)?.also {
            // Big-endian order matches the getInt and putInt calls that the converters use.
            it.order(ByteOrder.BIG_ENDIAN)
        }
    }
}
