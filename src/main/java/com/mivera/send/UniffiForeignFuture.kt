package com.mivera.send

import com.sun.jna.Structure

// A handle to a foreign future and the callback used to free it.
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0.toLong(),
    @JvmField internal var free: UniffiForeignFutureFree? = null,
) : Structure() {
    /**
     * JNA passes this variant by value instead of through a pointer.
     */
    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ): UniffiForeignFuture(handle,free,), Structure.ByValue

   /**
    * Overwrites both fields in place from other. The free callback reference is shared, not
    * duplicated.
    */
   internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

}
