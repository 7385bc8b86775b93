package com.mivera.sdk

import com.mivera.fido.ClientData
import com.mivera.fido.FfiConverterTypeClientData
import com.mivera.fido.FfiConverterTypeOrigin
import com.mivera.fido.FfiConverterTypePublicKeyCredentialAuthenticatorAssertionResponse
import com.mivera.fido.FfiConverterTypePublicKeyCredentialAuthenticatorAttestationResponse
import com.mivera.fido.Origin
import com.mivera.fido.PublicKeyCredentialAuthenticatorAssertionResponse
import com.mivera.fido.PublicKeyCredentialAuthenticatorAttestationResponse
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class ClientFido2Client: Disposable, AutoCloseable, ClientFido2ClientInterface  {
    
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, which destroy() drops; each call in flight adds
     * one, and the native free runs only when the count reaches 0.
     */
    private val callCounter: AtomicLong = AtomicLong(1)
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // If the object becomes unreachable without destroy() or close(), the cleaner still frees
        // the native object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // With a null pointer, cleanup does nothing, and uniffiClonePointer() throws on pointer!!,
        // so no native call can run.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }
    
    /**
     * Suspends until the Rust future completes; Rust errors are raised through
     * MiveraException.ErrorHandler.
     */
    override suspend fun authenticate(origin: Origin, webauthnJson: String, clientData: ClientData): PublicKeyCredentialAuthenticatorAssertionResponse {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                // Make a clone of the pointer to call an async function.
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientfido2client_authenticate(
                    thisPtr,
                    FfiConverterTypeOrigin.lower(origin),FfiConverterString.lower(webauthnJson),FfiConverterTypeClientData.lower(clientData),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation ->
                val buffer = UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation)
                // The buffer is rebuilt as the fido package's RustBuffer so the fido converter in
                // the lift step can read it.
                com.mivera.fido.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { 
                FfiConverterTypePublicKeyCredentialAuthenticatorAssertionResponse.lift(it)
            },
            // Error FFI converter
            MiveraException.ErrorHandler,
        )
    }
    
    /**
     * Same flow as authenticate, but the result is lifted as an attestation response.
     */
    override suspend fun register(origin: Origin, webauthnJson: String, clientData: ClientData): PublicKeyCredentialAuthenticatorAttestationResponse {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                // Make a clone of the pointer to call an async function.
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_clientfido2client_register(
                    thisPtr,
                    FfiConverterTypeOrigin.lower(origin),FfiConverterString.lower(webauthnJson),FfiConverterTypeClientData.lower(clientData),
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation ->
                val buffer = UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation)
                com.mivera.fido.RustBuffer.create(buffer.capacity, buffer.len, buffer.data)
            },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { 
                FfiConverterTypePublicKeyCredentialAuthenticatorAttestationResponse.lift(it)
            },
            // Error FFI converter
            MiveraException.ErrorHandler,
        )
    }
    
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Increment the call counter with a compare-and-set retry loop to keep the object alive.
        do {
            val count = callCounter.get()
            // A count of 0 means the native object has already been freed, so no new call may
            // start.
            if (count == 0L) throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            // This stops count + 1 from wrapping to a negative value.
            if (count == Long.MAX_VALUE) throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            // The block gets a fresh clone for each call, never the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) cleanable.clean()
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_clientfido2client(ptr, status)
                }
            }
        }
    }

    /**
     * Destroy this object, freeing any underlying native resources.
     *
     * This is the same as calling `close`, but can be called directly instead of using `.use`.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Calling close() more than once is harmless, because destroy() acts only on its first
        // call.
        this.destroy()
    }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_clientfido2client(pointer!!, status)
        }
    }

    companion object

}
