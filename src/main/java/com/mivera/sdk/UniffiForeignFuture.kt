/*
 * Mirrors a native struct holding a handle and an optional free callback; FieldOrder fixes their
 * memory order, and UniffiByValue passes the struct by value.
 */
package com.mivera.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0.toLong(),
    @JvmField internal var free: UniffiForeignFutureFree? = null,
) : Structure() {
    internal class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle, free), Structure.ByValue

    /**
     * Updates this instance in place, so code holding this reference sees the other's fields.
     */
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }
}
