package com.mivera.exporters

import com.sun.jna.ptr.ByReference

// This is a helper for safely passing byte references into the rust code.
@Suppress("EXPERIMENTAL_FEATURE_WARNING")
internal class RustBufferByReference : ByReference(24) {
    /**
     * Get the underlying [RustBuffer].
     *
     * All the field values are read in manually from the pointed-to memory.
     */
    fun getValue(): RustBuffer.ByValue {
        val pointer = getPointer()
        // Offsets 0, 8 and 16 assume 8-byte Long and pointer fields in RustBuffer's field order.
        val capacity = pointer.getLong(0)
        val len = pointer.getLong(8)
        val data = pointer.getPointer(16)

        val value = RustBuffer.ByValue();
        // writeField sets both the Java field and the struct's own native memory.
        value.writeField("capacity", capacity);
        value.writeField("len", len);
        value.writeField("data", data);

        return value
    }

    /**
     * Set the pointed-to [RustBuffer] to the given value.
     */
    fun setValue(value: RustBuffer.ByValue) {
        // NOTE: The offsets are as they are in the C-like struct.
        val pointer = getPointer()
        pointer.setLong(0, value.capacity)
        pointer.setLong(8, value.len)
        pointer.setPointer(16, value.data)
    }
}
