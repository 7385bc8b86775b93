/*
 * Holds a native cipher-encryption handle and runs encryption and decryption of single ciphers and
 * lists on it. Each method works inside callWithPointer: it lowers its arguments into native form
 * and calls the native function with a cloned handle, passing MiveraException as error handler. It
 * lifts the returned value only after callWithPointer has released its count. callCounter starts
 * at 1 for the owner, and each call adds one for its length. destroy removes the owner's one once,
 * and reaching 0 runs cleanable to free the handle.
 */
package com.mivera.sdk

import com.mivera.vault.Cipher
import com.mivera.vault.CipherListView
import com.mivera.vault.CipherView
import com.mivera.vault.FfiConverterTypeCipher
import com.mivera.vault.FfiConverterTypeCipherView
import com.mivera.vault.Fido2CredentialView
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Cipher encryption of the native SDK.
 * Wraps one native handle, freed once destroy() has run and no call is in flight.
 */
open class ClientCiphers : Disposable, AutoCloseable {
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

    /**
     * compareAndSet makes repeated destroy or close calls drop the owner's count only once.
     * Example: with one call in flight the count goes from 2 to 1, and the call's own decrement
     * then frees the handle.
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
     * Each call gets its own clone from the native side; pointer!! throws for an instance built
     * with NoPointer.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_clientciphers(pointer!!, status)
        }

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_clientciphers(ptr, status)
                }
            }
        }
    }

    fun encrypt(cipherView: CipherView): Cipher =
        callWithPointer {
            // MiveraException is passed as error handler, so an error status becomes whatever
            // exception its lift builds from the error buffer; panics still become
            // InternalException.
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientciphers_encrypt(
                it,
                FfiConverterTypeCipherView.lower(cipherView),
                status,
                )
            }
        }.let {
            // Lifting runs after the counter is released, since the returned value no longer needs
            // the handle.
            FfiConverterTypeCipher.lift(it)
        }

    fun decrypt(cipher: Cipher): CipherView =
        callWithPointer {
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientciphers_decrypt(
                it,
                FfiConverterTypeCipher.lower(cipher),
                status,
                )
            }
        }.let {
            FfiConverterTypeCipherView.lift(it)
        }

    /**
     * Lowers the whole list with one converter call and makes a single native call, then lifts a
     * single returned sequence into the list of views.
     */
    fun decryptList(ciphers: List<Cipher>): List<CipherListView> =
        callWithPointer {
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientciphers_decrypt_list(
                it,
                FfiConverterSequenceTypeCipher.lower(ciphers),
                status,
                )
            }
        }.let {
            FfiConverterSequenceTypeCipherListView.lift(it)
        }

    /** The passkeys of [cipherView], which it holds still encrypted, in plain text. */
    fun decryptFido2Credentials(cipherView: CipherView): List<Fido2CredentialView> =
        callWithPointer {
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientciphers_decrypt_fido2_credentials(
                it,
                FfiConverterTypeCipherView.lower(cipherView),
                status,
                )
            }
        }.let {
            FfiConverterSequenceTypeFido2CredentialView.lift(it)
        }

    companion object
}
