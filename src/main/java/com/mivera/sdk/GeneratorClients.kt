/*
 * Generates passwords, passphrases and usernames from request settings by calling a native object
 * through a pointer. Password and passphrase run synchronously inside callWithPointer and lift the
 * returned string. Username instead creates a native future and awaits it via uniffiRustCallAsync.
 * callWithPointer and destroy() share callCounter, and whichever brings it to zero frees the
 * native object through cleanable and UniffiCleanAction.
 */
package com.mivera.sdk

import com.mivera.generators.FfiConverterTypePassphraseGeneratorRequest
import com.mivera.generators.FfiConverterTypePasswordGeneratorRequest
import com.mivera.generators.FfiConverterTypeUsernameGeneratorRequest
import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.mivera.generators.UsernameGeneratorRequest
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Password, passphrase and username generation of the native SDK.
 * Wraps one native handle, freed once destroy() has run and no call is in flight.
 */
open class GeneratorClients : Disposable, AutoCloseable {
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Example: a fresh object holds 1, and a password() call makes it 2. destroy() during that
     * call drops it to 1, and the call's end reaches 0 and runs clean(), so the native object
     * outlives destroy() until the call returns.
     */
    private val callCounter = AtomicLong(1L)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * compareAndSet lets only the first destroy() or close() drop the object's own count; later
     * calls do nothing.
     */
    override fun destroy() {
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

    /**
     * A count of 0 means the object is already freed, so the call is refused with
     * IllegalStateException. Long.MAX_VALUE is refused too, so the increment cannot overflow.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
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

    /**
     * Fails on `!!` when built with NoPointer, since pointer is then null.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_generatorclients(pointer!!, status)
        }

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_generatorclients(ptr, status)
                }
            }
        }
    }

    /**
     * The settings are lowered before the native call, and a native error status surfaces as
     * MiveraException. FfiConverterString.lift frees the returned buffer.
     */
    fun password(settings: PasswordGeneratorRequest): String =
        callWithPointer {
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_generatorclients_password(
                it,
                FfiConverterTypePasswordGeneratorRequest.lower(settings),
                status,
                )
            }
        }.let {
            FfiConverterString.lift(it)
        }

    fun passphrase(settings: PassphraseGeneratorRequest): String =
        callWithPointer {
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_generatorclients_passphrase(
                it,
                FfiConverterTypePassphraseGeneratorRequest.lower(settings),
                status,
                )
            }
        }.let {
            FfiConverterString.lift(it)
        }

    /**
     * callWithPointer counts only the future's creation. Awaiting happens after the count drops,
     * and errors are lifted by MiveraException.ErrorHandler.
     */
    suspend fun username(settings: UsernameGeneratorRequest): String =
        uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_generatorclients_username(
                it,
                FfiConverterTypeUsernameGeneratorRequest.lower(settings),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            MiveraException.ErrorHandler,
        )

    companion object
}
