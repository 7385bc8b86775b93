package com.mivera.sdk

import com.mivera.vault.CipherListView
import com.mivera.vault.FfiConverterTypeCipherListView
import com.mivera.vault.FfiConverterTypeTotpResponse
import com.mivera.vault.TotpResponse
import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class VaultClient : Disposable, AutoCloseable, VaultClientInterface
{

    // Registers a free of the Rust object with the cleaner; cleanable.clean() triggers it once the
    // call count reaches zero.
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
        // pointer was just set to null, so this clean action never calls the native free.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference held until destroy(); each in-flight call adds one more.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // destroy() already ignores repeated calls through its compare-and-set, so close() can be
    // called any number of times.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the object was destroyed and freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block gets a clone from uniffiClonePointer rather than the stored pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Holds only the pointer, so the cleaner's action does not keep `this` reachable.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer, as in the NoPointer constructor, skips the native free.
            pointer?.let { ptr ->
                uniffiRustCall() { status ->
                    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_free_vaultclient(ptr, status)
                }
            }
        }
    }

    fun uniffiClonePointer(): Pointer {
        // For an object built with NoPointer, pointer!! throws here, so every method call fails.
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_clone_vaultclient(pointer!!, status)
        }
    }

    
    override fun attachments(): ClientAttachments =
    FfiConverterTypeClientAttachments.lift(
        callWithPointer {
    it.let { pointer ->
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_vaultclient_attachments(
        pointer!!,_status)
}
}
    }
    )
    

    
    override fun ciphers(): ClientCiphers =
    FfiConverterTypeClientCiphers.lift(
        callWithPointer {
    it.let { pointer ->
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_vaultclient_ciphers(
        pointer!!,_status)
}
}
    }
    )
    

    
    override fun collections(): ClientCollections =
    FfiConverterTypeClientCollections.lift(
        callWithPointer {
    it.let { pointer ->
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_vaultclient_collections(
        pointer!!,_status)
}
}
    }
    )
    

    
    override fun folders(): ClientFolders =
    FfiConverterTypeClientFolders.lift(
        callWithPointer {
    it.let { pointer ->
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_vaultclient_folders(
        pointer!!,_status)
}
}
    }
    )
    

    
    // A null time is lowered as an absent optional; native errors are raised as
    // MiveraException.
    @Throws(MiveraException::class)override fun generateTotp(`key`: kotlin.String, `time`: java.time.Instant?): TotpResponse =
    FfiConverterTypeTotpResponse.lift(
        callWithPointer {
    it.let { pointer ->
    uniffiRustCallWithError(MiveraException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_vaultclient_generate_totp(
        pointer!!,
        FfiConverterString.lower(`key`),
        FfiConverterOptionalTypeDateTime.lower(`time`),
        _status)
}
}
    }
    )
    

    
    @Throws(MiveraException::class)override fun generateTotpCipherView(`view`: CipherListView, `time`: java.time.Instant?): TotpResponse =
    FfiConverterTypeTotpResponse.lift(
        callWithPointer {
    it.let { pointer ->
    uniffiRustCallWithError(MiveraException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_vaultclient_generate_totp_cipher_view(
        pointer!!,
        FfiConverterTypeCipherListView.lower(`view`),
        FfiConverterOptionalTypeDateTime.lower(`time`),
        _status)
}
}
    }
    )
    

    
    override fun passwordHistory(): ClientPasswordHistory =
    FfiConverterTypeClientPasswordHistory.lift(
        callWithPointer {
    it.let { pointer ->
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_mivera_uniffi_fn_method_vaultclient_password_history(
        pointer!!,_status)
}
}
    }
    )
    

    

    
    companion object
}
