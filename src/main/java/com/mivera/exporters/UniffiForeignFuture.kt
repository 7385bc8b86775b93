/*
 * JNA struct that pairs a future handle with an optional free callback, laid out handle first.
 * uniffiSetValue copies both fields from another instance.
 */
package com.mivera.exporters

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0,
    @JvmField internal var free: UniffiForeignFutureFree? = null,
) : Structure() {
    internal class UniffiByValue(
        handle: Long = 0,
        free: UniffiForeignFutureFree? = null,
    ): UniffiForeignFuture(handle,free), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

}
