package com.mivera.generators

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * A handle map where the keys are globally unique for a run of the current program.
 *
 * The handles are non-negative Longs, use them however you want.
 *
 * This structure is thread-safe.
 */
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()

    private val counter = AtomicLong(0)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): Long {
        // getAndAdd returns the previous value, so handles start at 0 and are never reused, even
        // after a remove.
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }

    // Get an object from the handle map
    @Throws(InternalException::class)
    fun get(handle: Long): T {
        // An unknown or removed handle throws rather than returning null.
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    @Throws(InternalException::class)
    fun remove(handle: Long): T {
        // A second remove of the same handle throws, because the first one already dropped the
        // entry.
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
