/*
 * Bridges Rust calls on a Fido2CredentialStore into Kotlin code. Rust passes a handle, which is
 * looked up in FfiConverterTypeFido2CredentialStore.handleMap to find a Kotlin implementation, and
 * that implementation's suspend method runs in a GlobalScope coroutine. Each method callback
 * stores the launched Job in uniffiForeignFutureHandleMap, writes the resulting handle to the out
 * parameter, and later reports the outcome through the completion callback as a lowered result or
 * an error status. The three method objects and uniffiFree are bundled into a vtable that register
 * passes to the native library, which must happen before Rust can call any of them.
 */
package com.mivera.sdk

import com.mivera.vault.CipherView
import com.mivera.vault.FfiConverterTypeCipher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Callback handlers for an instance of the `Fido2CredentialStore` interface.
public object uniffiCallbackInterfaceFido2CredentialStore {
    /**
     * Handles the findCredentials slot. It takes optional credential ids and a ripId string, and
     * completes with a buffer holding a lowered list of CipherView.
     */
    internal object findCredentials : UniffiCallbackInterfaceFido2CredentialStoreMethod0 {
        override fun callback(`handle`: Long, `ids`: RustBuffer.ByValue, `ripId`: RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `callbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture) {
            // Resolves the handle synchronously, before anything is launched, so the lookup
            // happens on the calling thread.
            val uniffiObj = FfiConverterTypeFido2CredentialStore.handleMap.get(`handle`)
            // Lifting happens inside this deferred suspend lambda, so a conversion failure is
            // thrown inside the coroutine's try. A Fido2CallbackException is reported as status 1,
            // and any other exception as status 2.
            val makeCall = suspend {
                val uniffiResult =  uniffiObj.`findCredentials`(
                    FfiConverterOptionalSequenceByteArray.lift(`ids`),
                    FfiConverterString.lift(`ripId`),
                )
                uniffiResult
            }
            
            
                    // Pairs the lowered list with a freshly constructed call status. write()
                    // copies the fields into native memory before the structure is passed to Rust.
                    val uniffiHandleSuccess = { returnValue: List<CipherView> ->
                        val uniffiLowered = FfiConverterSequenceTypeCipherView.lower(returnValue)
                        
                        val rbValue = UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                uniffiLowered,
                                UniffiRustCallStatus.ByValue()
                            )
                        rbValue.write()
                        uniffiFutureCallback.callback(`callbackData`, rbValue)
                        Unit
                    }
                    // On failure the result buffer is an empty RustBuffer, and only the status
                    // tells Rust what went wrong.
                    val uniffiHandleError = { status: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(`callbackData`, UniffiForeignFutureStructRustBuffer.UniffiByValue(RustBuffer.ByValue(), status))
                        Unit
                    }
                
                    // Launch the coroutine, and write the returned foreign future handle
                    // to the caller-passed out pointer. This lets Rust track and wait
                    // for the coroutine to complete.
                    val job = GlobalScope.launch {
                        // Only kotlin.Exception subclasses reach the status mapping below.
                        try {
                            // Exactly one of the two handlers runs per call, so Rust receives a
                            // single completion for each callbackData.
                            uniffiHandleSuccess(makeCall())
                        } catch (e: kotlin.Exception) {
                            // Status 1 carries a lowered callback error, status 2 an unexpected error message
                            when (e) {
                                is Fido2CallbackException -> uniffiHandleError(
                                        UniffiRustCallStatus.create(1.toByte(),
                                            FfiConverterTypeFido2CallbackError.lower(e)))
                                else -> uniffiHandleError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString())
                                    ))
                                }
                        }
                    }
                    // Rust receives a numeric handle, not the Job itself, paired with
                    // uniffiForeignFutureFreeImpl.INSTANCE as the free callback.
                    val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
                    // The coroutine may already be running or finished when this is written. The
                    // outcome is delivered through uniffiFutureCallback, not through this value.
                    uniffiOutReturn.uniffiSetValue(
                        UniffiForeignFuture(handle = uniffiHandle, free = uniffiForeignFutureFreeImpl.INSTANCE)
                    )
                    
        }
    }
    /**
     * Handles the allCredentials slot. The flow is the same as findCredentials, but no arguments
     * cross the boundary, and it completes with a lowered list of CipherView.
     */
    internal object allCredentials : UniffiCallbackInterfaceFido2CredentialStoreMethod1 {
        override fun callback(`handle`: Long, `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer, `callbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture) {
            val uniffiObj = FfiConverterTypeFido2CredentialStore.handleMap.get(`handle`)
            val makeCall = suspend {
                // With nothing to lift, failures here can come only from the implementation's own
                // call.
                val uniffiResult =  uniffiObj.`allCredentials`(
                    
                )
                uniffiResult
            }
            
            
                    // Identical to findCredentials' success path: the list is lowered and written
                    // alongside a fresh status.
                    val uniffiHandleSuccess = { returnValue: List<CipherView> ->
                        val uniffiLowered = FfiConverterSequenceTypeCipherView.lower(returnValue)
                        
                        val rbValue = UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                uniffiLowered,
                                UniffiRustCallStatus.ByValue()
                            )
                        rbValue.write()
                        uniffiFutureCallback.callback(`callbackData`, rbValue)
                        Unit
                    }
                    // Sends an empty RustBuffer with the error status.
                    val uniffiHandleError = { status: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(`callbackData`, UniffiForeignFutureStructRustBuffer.UniffiByValue(RustBuffer.ByValue(), status))
                        Unit
                    }
                
                    // Launch the coroutine, and write the returned foreign future handle
                    // to the caller-passed out pointer. This lets Rust track and wait
                    // for the coroutine to complete.
                    val job = GlobalScope.launch {
                        // The same status mapping applies: 1 for Fido2CallbackException, 2 for
                        // anything else, carrying its toString text.
                        try {
                            uniffiHandleSuccess(makeCall())
                        } catch (e: kotlin.Exception) {
                            // Status 1 carries a lowered callback error, status 2 an unexpected error message
                            when (e) {
                                is Fido2CallbackException -> uniffiHandleError(
                                        UniffiRustCallStatus.create(1.toByte(),
                                            FfiConverterTypeFido2CallbackError.lower(e)))
                                else -> uniffiHandleError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString())
                                    ))
                                }
                        }
                    }
                    // The Job is registered only after launch returns, so the map entry and the
                    // out value describe the coroutine already in flight.
                    val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
                    uniffiOutReturn.uniffiSetValue(
                        UniffiForeignFuture(handle = uniffiHandle, free = uniffiForeignFutureFreeImpl.INSTANCE)
                    )
                    
        }
    }
    /**
     * Handles the saveCredential slot. The credential arrives as a com.mivera.vault RustBuffer and
     * is lifted by the vault package's FfiConverterTypeCipher, and completion uses the Void
     * variant of the future structure.
     */
    internal object saveCredential : UniffiCallbackInterfaceFido2CredentialStoreMethod2 {
        override fun callback(`handle`: Long, `cred`: com.mivera.vault.RustBuffer.ByValue, `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid, `callbackData`: Long, `uniffiOutReturn`: UniffiForeignFuture) {
            val uniffiObj = FfiConverterTypeFido2CredentialStore.handleMap.get(`handle`)
            val makeCall = suspend {
                // The result is Unit, so the lambda's value is passed straight to the success
                // handler.
                uniffiObj.`saveCredential`(
                    FfiConverterTypeCipher.lift(`cred`),
                )
            }
            
            
                    // No value is lowered here. The structure carries only the call status,
                    // written to native memory before the callback.
                    val uniffiHandleSuccess = { returnValue: Unit ->
                        val rbValue = UniffiForeignFutureStructVoid.UniffiByValue(
                            UniffiRustCallStatus.ByValue()
                        )
                        rbValue.write()
                        uniffiFutureCallback.callback(`callbackData`, rbValue)
                        Unit
                    }
                    // The Void variant takes the error status alone, so no empty buffer is needed.
                    val uniffiHandleError = { status: UniffiRustCallStatus.ByValue ->
                        uniffiFutureCallback.callback(`callbackData`, UniffiForeignFutureStructVoid.UniffiByValue(status))
                        Unit
                    }
                
                    // Launch the coroutine, and write the returned foreign future handle
                    // to the caller-passed out pointer. This lets Rust track and wait
                    // for the coroutine to complete.
                    val job = GlobalScope.launch {
                        try {
                            // A failed save is reported only through the error status, never as a
                            // Unit result.
                            uniffiHandleSuccess(makeCall())
                        } catch (e: kotlin.Exception) {
                            // Status 1 carries a lowered callback error, status 2 an unexpected error message
                            when (e) {
                                is Fido2CallbackException -> uniffiHandleError(
                                        UniffiRustCallStatus.create(1.toByte(),
                                            FfiConverterTypeFido2CallbackError.lower(e)))
                                else -> uniffiHandleError(
                                    UniffiRustCallStatus.create(
                                        2.toByte(),
                                        FfiConverterString.lower(e.toString())
                                    ))
                                }
                        }
                    }
                    // Stored the same way as the other methods, so Rust tracks each save as a
                    // separate foreign future.
                    val uniffiHandle = uniffiForeignFutureHandleMap.insert(job)
                    uniffiOutReturn.uniffiSetValue(
                        UniffiForeignFuture(handle = uniffiHandle, free = uniffiForeignFutureFreeImpl.INSTANCE)
                    )
                    
        }
    }
    
    
    /**
     * Called by Rust when it releases a handle. It drops the entry from handleMap, so the map no
     * longer holds that Kotlin implementation.
     */
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeFido2CredentialStore.handleMap.remove(handle)
        }
    }

    /**
     * The constructor is positional, so the order must match the vtable structure's fields: method
     * 0 is findCredentials, 1 is allCredentials, 2 is saveCredential, and the free callback comes
     * last.
     */
    internal var vtable = UniffiVTableCallbackInterfaceFido2CredentialStore.UniffiByValue(
        findCredentials,
        allCredentials,
        saveCredential,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Hands the vtable to the native library once. Until this runs, Rust has no way to reach
        // the Kotlin implementations.
        lib.uniffi_mivera_uniffi_fn_init_callback_vtable_fido2credentialstore(vtable)
    }
}
