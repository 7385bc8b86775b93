/*
 * Lets Kotlin call a credential store that lives on the native side: finding credentials by ids
 * and ripId, listing all of them, and saving one. Each method starts a native future through
 * callWithPointer. It hands that future to uniffiRustCallAsync with matching poll, complete and
 * free functions and a lift step. The handle's lifetime follows callCounter: destroy() removes the
 * initial count, and whoever reaches zero runs cleanable.
 */
package com.mivera.sdk

import com.mivera.vault.Cipher
import com.mivera.vault.CipherView
import com.mivera.vault.FfiConverterTypeCipher
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A Fido2CredentialStore implemented on the native side, reached through its handle.
 */
open class Fido2CredentialStoreImpl : Disposable, AutoCloseable, Fido2CredentialStore {
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Begins at 1, the object's own count. destroy() and each finished call decrement it, and only
     * the step that reaches 0 frees the handle.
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
     * Counting covers only the block. For the async methods that block just creates the native
     * future, so the count is released before the future is polled to completion.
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
     * Throws through `!!` on an instance made with NoPointer. Calls pass this clone to native
     * code, not pointer itself.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_fido2credentialstore(pointer!!, status)
        }

    /**
     * Skips the native free when the pointer is null.
     */
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_fido2credentialstore(ptr, status)
                }
            }
        }
    }

    /**
     * Lowers ids with a presence byte, so null maps to tag 0, and ripId as a UTF-8 buffer whose
     * length sits in the RustBuffer. Failures go through Fido2CallbackException.ErrorHandler
     * rather than MiveraException.
     */
    override suspend fun findCredentials(ids: List<ByteArray>?, ripId: String): List<CipherView> =
        uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_fido2credentialstore_find_credentials(
                    it,
                    FfiConverterOptionalSequenceByteArray.lower(ids),
                    FfiConverterString.lower(ripId),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeCipherView.lift(it) },
            Fido2CallbackException.ErrorHandler,
        )

    /**
     * Uses the same rust_buffer poll, complete and free trio as findCredentials, with no argument
     * besides the handle.
     */
    override suspend fun allCredentials(): List<CipherView> =
        uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_fido2credentialstore_all_credentials(it)
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeCipherView.lift(it) },
            Fido2CallbackException.ErrorHandler,
        )

    /**
     * Uses the void future functions and an empty lift, so the result is Unit.
     */
    override suspend fun saveCredential(cred: Cipher) =
        uniffiRustCallAsync(
            callWithPointer {
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_fido2credentialstore_save_credential(
                    it,
                    FfiConverterTypeCipher.lower(cred),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_void(future) },
            { },
            Fido2CallbackException.ErrorHandler,
        )

    companion object
}
