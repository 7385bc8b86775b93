/*
 * Wraps a native client handle, held as a JNA Pointer, in a Kotlin object whose methods each
 * forward to a native function on UniffiLib.INSTANCE. A reference count in callCounter starts at 1
 * for the object itself. callWithPointer adds one for the length of each call, and destroy removes
 * the initial one a single time; whichever decrement reaches zero calls cleanable.clean(), which
 * frees the handle. The synchronous methods clone the pointer, run the native call through
 * uniffiRustCall and lift the result with a matching FfiConverter, while httpGet passes a native
 * future to uniffiRustCallAsync.
 */
package com.mivera.sdk

import com.mivera.core.ClientSettings
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Client : Disposable, AutoCloseable, ClientInterface {
    /**
     * This is null only for instances built with the NoPointer constructor. uniffiClonePointer
     * dereferences it with !!, so any method call on such an instance throws NullPointerException.
     */
    val pointer: Pointer?

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action captures only the pointer, never this, and runs when the count in
        // callCounter drops to zero.
        val cleanerAction = UniffiCleanAction(pointer)
        this.cleanable = UniffiLib.CLEANER.register(this, cleanerAction)
    }

    /**
     * Creates an instance with no native handle. Its clean action holds null, so run() has nothing
     * to free.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        val cleanerAction = UniffiCleanAction(this.pointer)
        this.cleanable = UniffiLib.CLEANER.register(this, cleanerAction)
    }

    /**
     * Creates the native client from optional settings, where null is lowered as an absent option.
     * The pointer returned by the native constructor then goes through the primary constructor,
     * which registers its cleanup.
     */
    constructor(settings: ClientSettings?) :
        this(
            uniffiRustCall() { _status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_constructor_client_new(
                    FfiConverterOptionalTypeClientSettings.lower(settings),

                    _status,
                )
            },
        )

    /**
     * This flag makes destroy take effect once, so the initial reference is released a single time
     * however often destroy or close is called.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference the object holds on itself. Each in-flight call adds 1 on top
     * of that, and the value 0 means the handle has been freed.
     */
    private val callCounter = AtomicLong(1L)

    /**
     * Run through cleanable.clean(), this passes the pointer to free_client when the pointer is
     * non-null and does nothing otherwise.
     */
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_client(ptr, status)
                }
            }
        }
    }

    /**
     * With no call in flight, the count goes from 1 to 0 and the handle is freed at once. With one
     * call running, it goes from 2 to 1, and the finally block of that call frees the handle when
     * it finishes.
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

    /**
     * This delegates to destroy, so a second close finds wasDestroyed already set and does
     * nothing.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * The loop refuses to start a call when the count is 0, because the handle is gone, or when it
     * is Long.MAX_VALUE, because adding 1 would overflow. It retries if another thread changed the
     * count between get and compareAndSet.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
         // Now we can safely do the method call without the pointer being freed concurrently.
        try {
             // The block receives a fresh clone rather than pointer itself. Per the doc comment on
             // uniffiClonePointer, ownership of that clone passes to the native method that
             // receives it.
             return block(this.uniffiClonePointer())
        } finally {
             // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This is reached only when destroy ran while the call was in progress, which
                // makes this decrement the last reference.
                cleanable.clean()
            }
        }
    }

    val cleanable: UniffiCleaner.Cleanable

    /**
     * The native method returns a handle to a sub-client, and FfiConverterTypeAuthClient lifts it
     * into a Kotlin object.
     */
    override fun `auth`(): AuthClient =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypeAuthClient.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_auth(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

    override fun `crypto`(): CryptoClient =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypeCryptoClient.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_crypto(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

    /**
     * msg is lowered to the native string form, and the returned value is lifted back into a
     * Kotlin String.
     */
    override fun `echo`(`msg`: String): String =
        callWithPointer {
            it.let { it1 ->
                FfiConverterString.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_echo(
                                it1,
                                FfiConverterString.lower(`msg`),
                                _status
                            )
                        }
                        ),
                )
            }
        }

    override fun `exporters`(): ExporterClient =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypeExporterClient.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_exporters(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

    override fun `generators`(): GeneratorClients =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypeGeneratorClients.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_generators(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

    /**
     * callWithPointer wraps only the creation of the future. The count is released as soon as the
     * future handle is returned, before any polling starts. Polling, completion and freeing use
     * the rust_buffer variants, the result is lifted as a String, and errors are mapped through
     * MiveraException.ErrorHandler.
     */
    override suspend fun `httpGet`(`url`: String): String =
        uniffiRustCallAsync(
            callWithPointer {
                it.let { it1 ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_http_get(
                        it1,
                        FfiConverterString.lower(`url`)
                    )
                }
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_mivera_uniffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            MiveraException.ErrorHandler
        )

    /**
     * Like auth, this lifts the returned native handle into a PlatformClient.
     */
    override fun `platform`(): PlatformClient =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypePlatformClient.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_platform(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

    /**
     * This lifts the returned native handle into a SendClient, holding the count only for the
     * duration of the native call.
     */
    override fun `sends`(): SendClient =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypeSendClient.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_sends(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

    /**
     * This lifts the returned native handle into an SshClient.
     */
    override fun `ssh`(): SshClient =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypeSshClient.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_ssh(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

        /**
        * Clone a pointer to this object, so ownership of the pointer can be transferred off the stack.
        * The caller takes responsibility for ensuring that the pointer is eventually freed.
        * There's no way to use this value safely from Kotlin, don't even try by yourself.
        */
        fun uniffiClonePointer(): Pointer =
     uniffiRustCall() { status ->
        UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_client(
            pointer!!,
            status,
        )
    }

    /**
     * This lifts the returned native handle into a VaultClient, using the same counting and
     * cloning as the other accessors.
     */
    override fun `vault`(): VaultClient =
        callWithPointer {
            it.let { it1 ->
                FfiConverterTypeVaultClient.lift(
                    (
                        uniffiRustCall() { _status ->
                            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_client_vault(
                                it1, _status
                            )
                        }
                        ),
                )
            }
        }

    companion object
}
