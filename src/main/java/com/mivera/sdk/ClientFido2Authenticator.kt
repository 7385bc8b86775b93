package com.mivera.sdk

import com.mivera.fido.FfiConverterTypeGetAssertionRequest
import com.mivera.fido.FfiConverterTypeGetAssertionResult
import com.mivera.fido.FfiConverterTypeMakeCredentialRequest
import com.mivera.fido.FfiConverterTypeMakeCredentialResult
import com.mivera.fido.Fido2CredentialAutofillView
import com.mivera.fido.GetAssertionRequest
import com.mivera.fido.GetAssertionResult
import com.mivera.fido.MakeCredentialRequest
import com.mivera.fido.MakeCredentialResult
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@OptIn(kotlin.ExperimentalStdlibApi::class)
open class ClientFido2Authenticator: Disposable, AutoCloseable, ClientFido2AuthenticatorInterface
{

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // Registering here lets the free action run through the cleaner even when destroy is never
        // called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object without a connected Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Inside this constructor `pointer` is the property just set to null, so the registered
        // action has nothing to free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }


    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy gives up. Each call in progress
    // adds 1, and the Rust object is freed when the count reaches 0.
    private val callCounter: AtomicLong = AtomicLong(1)


    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still running, the count stays above zero here, and the last call's
                // finally block frees the object instead.
                cleanable.clean()
            }
        }
    }

    // destroy already acts only once because of its compare-and-set, so repeated or concurrent
    // close calls free the object at most once.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has already run and the last call has finished, so no new call
            // may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Checked before the increment so that c + 1 can never wrap around to a negative
            // count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh handle from uniffiClonePointer, not the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // A static nested class rather than a closure, so the cleanable's action
    // does not capture `this`.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer comes from the NoPointer constructor and has no Rust object to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_clientfido2authenticator(ptr, status)
                }
            }
        }
    }

    // Throws NullPointerException on an object built with NoPointer, because its pointer is null.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_clientfido2authenticator(pointer!!, status)
        }
    }

    // callWithPointer covers only the call that creates the future. The counter is decremented
    // before the future is polled.
    @Throws(MiveraException::class)override suspend fun `credentialsForAutofill`(): List<Fido2CredentialAutofillView> {
        return uniffiRustCallAsync(
            callWithPointer {
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientfido2authenticator_credentials_for_autofill(
                    it,
            )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeFido2CredentialAutofillView.lift(it) },
            // Error FFI converter
            
        MiveraException.ErrorHandler,
        )
    }
    

    // The complete step copies capacity, len and data into com.mivera.fido.RustBuffer, so the
    // buffer matches the type used by the com.mivera.fido converter that lifts it.
    @Throws(MiveraException::class)override suspend fun `getAssertion`(`request`: GetAssertionRequest): GetAssertionResult {
        return uniffiRustCallAsync(
            callWithPointer {
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientfido2authenticator_get_assertion(
                    it,
                    FfiConverterTypeGetAssertionRequest.lower(`request`),
            )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation).let { com.mivera.fido.RustBuffer.create(it.capacity, it.len, it.data) } },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeGetAssertionResult.lift(it) },
            // Error FFI converter
            
        MiveraException.ErrorHandler,
        )
    }
    

    @Throws(MiveraException::class)override suspend fun `makeCredential`(`request`: MakeCredentialRequest): MakeCredentialResult {
        return uniffiRustCallAsync(
            callWithPointer {
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientfido2authenticator_make_credential(
                    it,
                    FfiConverterTypeMakeCredentialRequest.lower(`request`),
            )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation).let { com.mivera.fido.RustBuffer.create(it.capacity, it.len, it.data) } },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeMakeCredentialResult.lift(it) },
            // Error FFI converter
            
        MiveraException.ErrorHandler,
        )
    }
    

    // rpId is lowered to a Rust string before the future is created.
    @Throws(MiveraException::class)override suspend fun `silentlyDiscoverCredentials`(`rpId`: kotlin.String): List<Fido2CredentialAutofillView> {
        return uniffiRustCallAsync(
            callWithPointer {
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientfido2authenticator_silently_discover_credentials(
                    it,
                    FfiConverterString.lower(`rpId`),
            )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeFido2CredentialAutofillView.lift(it) },
            // Error FFI converter
            
        MiveraException.ErrorHandler,
        )
    }
    

    
    
    companion object{
    }

    
}
