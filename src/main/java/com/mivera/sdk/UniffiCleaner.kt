package com.mivera.sdk

/**
 * Runs a clean-up task once the registered object becomes unreachable, or earlier when the
 * returned Cleanable is cleaned.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}
