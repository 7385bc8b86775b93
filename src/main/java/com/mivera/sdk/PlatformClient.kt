/*
 * Gives Kotlin code reference-counted access to the native platform object and, through fido2(),
 * to its passkey client. callCounter starts at 1 for the owner. callWithPointer adds 1 for each
 * call and removes it in finally, while destroy() removes the owner's 1 once, so whichever
 * decrement reaches 0 runs cleanable and frees the handle. Every call passes the native function a
 * fresh clone from uniffiClonePointer, never the stored pointer.
 */
package com.mivera.sdk

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Platform helpers of the native SDK: passkeys.
 * Wraps one native handle, freed once destroy() has run and no call is in flight.
 */
open class PlatformClient : Disposable, AutoCloseable {
    /**
     * Null only for objects built from NoPointer; for those, uniffiClonePointer fails on its !!
     * before any native call is made.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed = AtomicBoolean(false)
    private val callCounter = AtomicLong(1L)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    override fun destroy() {
        // The flag stops a repeated destroy() from taking the owner's count twice. With one call
        // in flight the counter goes from 2 to 1 here, and that call's finally then brings it to
        // 0.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Retries until the increment lands on an unchanged count; a count of 0 means the handle
        // was already freed.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiClonePointer())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    fun uniffiClonePointer(): Pointer =
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_platformclient(pointer!!, status)
        }

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_platformclient(ptr, status)
                }
            }
        }
    }

    fun fido2(): ClientFido2 =
        callWithPointer {
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_platformclient_fido2(
                it,
                status,
                )
            }
        }.let {
            FfiConverterTypeClientFido2.lift(it)
        }

    companion object
}
