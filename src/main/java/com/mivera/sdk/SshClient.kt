package com.mivera.sdk

import com.mivera.ssh.FfiConverterTypeKeyAlgorithm
import com.mivera.ssh.KeyAlgorithm
import com.mivera.vault.FfiConverterTypeSshKeyView
import com.mivera.vault.SshKeyView
import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Wraps a native SSH client handle. The native object is freed once destroy has run and no call
 * still holds the pointer.
 */
class SshClient : Disposable, AutoCloseable, SshClientInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner frees the native object if this wrapper becomes unreachable without destroy
        // being called.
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
        // The pointer property is null here, so the registered action does nothing when it runs.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owning reference, and each in-flight call adds 1. Whichever decrement
     * reaches zero frees the native object.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_sshclient(ptr, status)
                }
            }
        }
    }

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // For example, the counter is 2 during one call. Destroy drops it to 1, and the
                // call's own decrement later reaches 0 and frees.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Repeated close calls have no further effect because destroy acts only once.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and the last call finished, so the pointer may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a fresh clone rather than the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun generateSshKey(`keyAlgorithm`: KeyAlgorithm): SshKeyView =
        callWithPointer {
            // Failures reported by the native call are thrown as MiveraException.
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_sshclient_generate_ssh_key(
                    it,
                    FfiConverterTypeKeyAlgorithm.lower(`keyAlgorithm`), status
                )
            }
        }.let {
            // Lifting runs after callWithPointer has released its count, and reads only the
            // returned value.
            FfiConverterTypeSshKeyView.lift(it)
        }

    /**
     * A null password is passed across as an absent optional.
     */
    override fun importSshKey(`importedKey`: kotlin.String, `password`: kotlin.String?): SshKeyView =
        callWithPointer {
            uniffiRustCallWithError(MiveraException) { status ->
                UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_sshclient_import_ssh_key(
                    it,
                    FfiConverterString.lower(`importedKey`), FfiConverterOptionalString.lower(`password`), status
                )
            }
        }.let {
            FfiConverterTypeSshKeyView.lift(it)
        }

    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_sshclient(pointer!!, status)
        }
    }


    companion object
}
