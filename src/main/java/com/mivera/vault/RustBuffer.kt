/*
 * Maps the native buffer struct for JNA and wraps the library's allocate and free calls. Both
 * calls run through uniffiRustCall, so a bad status becomes an exception. create fills a ByValue
 * from raw fields, and asByteBuffer gives a view of its bytes.
 */
package com.mivera.vault

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

/**
 * Field order must match the native struct: capacity, len, then the data pointer.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0

    @JvmField
    var len: Long = 0

    @JvmField
    var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /**
     * Copies the pointer, not the bytes, so both structs then refer to one native buffer.
     */
    internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_mivera_vault_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // A null pointer is refused even for the default size of 0.
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        internal fun create(capacity: Long, len: Long, data: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity
            buf.len = len
            buf.data = data
            return buf
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.INSTANCE.ffi_mivera_vault_rustbuffer_free(buf, status)
        }
    }

    fun asByteBuffer() =
        this.data?.let {
            // Views len bytes, not capacity, and sets big-endian order so that getInt and putInt
            // on the view use that order.
            val buffer = it.getByteBuffer(0, this.len)
            buffer?.order(ByteOrder.BIG_ENDIAN)
            buffer
        }
}
