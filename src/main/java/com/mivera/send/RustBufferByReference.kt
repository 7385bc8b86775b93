package com.mivera.send

import com.sun.jna.ptr.ByReference

/**
 * Pointer-backed reference to a [RustBuffer] laid out as capacity, len and data.
 */
class RustBufferByReference : ByReference(24) {
    /**
     * Reads the referenced buffer.
     */
    fun getValue(): RustBuffer.ByValue {
        val pointer = this.pointer
        val value = RustBuffer.ByValue()
        // Offsets 0, 8 and 16 assume 8-byte Long and pointer fields in the FieldOrder sequence
        // capacity, len, data.
        value.writeField("capacity", pointer.getLong(0))
        value.writeField("len", pointer.getLong(8))
        value.writeField("data", pointer.getPointer(16))

        return value
    }

    /**
     * Writes the given buffer into the referenced memory.
     */
    fun setValue(value: RustBuffer.ByValue) {
        val pointer = this.pointer
        pointer.setLong(0, value.capacity)
        pointer.setLong(8, value.len)
        pointer.setPointer(16, value.data)
    }
}
