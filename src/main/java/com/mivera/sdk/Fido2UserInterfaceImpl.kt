/*
 * Wraps a native object behind a JNA Pointer and exposes its four suspend methods as Kotlin calls.
 * A counter that starts at 1 keeps the native object alive: callWithPointer raises it for the
 * length of each call, destroy drops the initial 1, and whichever decrement reaches zero runs the
 * registered cleaner, which frees the native object. Each interface method lowers its arguments
 * with FfiConverter objects and starts a native future through callWithPointer. It then passes
 * that future's poll, complete and free functions, a lift function and an error handler to
 * uniffiRustCallAsync.
 */
package com.mivera.sdk

import com.mivera.fido.CheckUserOptions
import com.mivera.fido.FfiConverterTypeCheckUserOptions
import com.mivera.vault.CipherView
import com.mivera.vault.FfiConverterTypeFido2CredentialNewView
import com.mivera.vault.Fido2CredentialNewView
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Fido2UserInterfaceImpl : Disposable, AutoCloseable, Fido2UserInterface {
    /**
     * Registers the cleanup action at construction, so the native object is freed either when the
     * counter reaches zero or when the cleaner acts on this unreachable wrapper.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Here pointer is already null, so the registered action's run finds nothing to free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Null only for the NoPointer constructor; uniffiClonePointer dereferences it with !!, so any
     * call on such an object throws there.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * The initial 1 stands for the owner's reference; each in-flight call adds one more.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached here only if no call is in flight; otherwise the finally block in
                // callWithPointer performs the last decrement and the clean.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated close calls do nothing after the first, because destroy's compareAndSet
        // succeeds once.
        this.destroy()
    }

    /**
     * Example: counter 1, a call raises it to 2, destroy during the call drops it to 1, and the
     * call's finally drops it to 0 and cleans.
     */
    internal inline fun<R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy ran and no call held the object, so the pointer may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // Passes a clone from the native side rather than the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // The cleanup action holds only the pointer, never the owning object.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer skips the native free call entirely.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_fido2userinterface(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // uniffiRustCall supplies the status object that the native clone call reports into.
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_fido2userinterface(pointer!!, status)
        }
    }

    
    @Throws(Fido2CallbackException::class)override suspend fun `checkUser`(`options`: CheckUserOptions, `hint`: UiHint): CheckUserResult {
            // callWithPointer holds the counter only while the native call starts the future; the
            // awaiting inside uniffiRustCallAsync happens after the count is released.
            return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_fido2userinterface_check_user(
                        thisPtr,
                        FfiConverterTypeCheckUserOptions.lower(`options`),FfiConverterTypeUIHint.lower(`hint`),
                    )
                },
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeCheckUserResult.lift(it) },
                // Error FFI converter
                Fido2CallbackException.ErrorHandler,
            )
    }
    
        
    /**
     * Same flow as checkUser, with a Fido2CredentialNewView lowered in place of the hint.
     */
    @Throws(Fido2CallbackException::class)override suspend fun `checkUserAndPickCredentialForCreation`(`options`: CheckUserOptions, `fido2CredentialNewView`: Fido2CredentialNewView): CheckUserAndPickCredentialForCreationResult {
            return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_fido2userinterface_check_user_and_pick_credential_for_creation(
                        thisPtr,
                        FfiConverterTypeCheckUserOptions.lower(`options`),FfiConverterTypeFido2CredentialNewView.lower(`fido2CredentialNewView`),
                    )
                },
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeCheckUserAndPickCredentialForCreationResult.lift(it) },
                // Error FFI converter
                Fido2CallbackException.ErrorHandler,
            )
    }
    
        override suspend fun `isVerificationEnabled`(): kotlin.Boolean {
            // Uses the i8 future functions because the result is a Boolean lifted from a byte, and
            // UniffiNullRustCallStatusErrorHandler because this method declares no error type.
            return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_fido2userinterface_is_verification_enabled(
                        thisPtr,
                        
                    )
                },
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_i8(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_i8(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_i8(future) },
                // lift function
                { FfiConverterBoolean.lift(it) },
                // Error FFI converter
                UniffiNullRustCallStatusErrorHandler,
            )
    }
    
        
    @Throws(Fido2CallbackException::class)override suspend fun `pickCredentialForAuthentication`(`availableCredentials`: List<CipherView>): CipherViewWrapper {
            // The whole list is lowered by FfiConverterSequenceTypeCipherView into a single
            // argument; the result comes back as a rust buffer lifted to CipherViewWrapper.
            return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_fido2userinterface_pick_credential_for_authentication(
                        thisPtr,
                        FfiConverterSequenceTypeCipherView.lower(`availableCredentials`),
                    )
                },
                { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
                { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
                { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
                // lift function
                { FfiConverterTypeCipherViewWrapper.lift(it) },
                // Error FFI converter
                Fido2CallbackException.ErrorHandler,
            )
    }
    
        
    companion object
    
}
