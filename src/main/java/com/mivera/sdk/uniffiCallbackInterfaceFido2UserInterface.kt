/*
 * Bridges calls from the native side into a Kotlin Fido2UserInterface: each method object receives
 * a handle and raw buffers, looks the Kotlin object up in
 * FfiConverterTypeFido2UserInterface.handleMap, and runs the call in a GlobalScope coroutine.
 * Inside the coroutine, arguments are lifted from their RustBuffers by per-type converters, the
 * interface method is called, and the result or error is lowered and sent through the supplied
 * completion callback along with uniffiCallbackData. Each callback returns at once, after storing
 * the coroutine's Job in uniffiForeignFutureHandleMap and setting the resulting
 * UniffiForeignFuture into uniffiOutReturn. The method objects and uniffiFree are packed into
 * vtable, which register hands to the native library.
 */
package com.mivera.sdk

import com.mivera.fido.FfiConverterTypeCheckUserOptions
import com.mivera.vault.FfiConverterTypeFido2CredentialNewView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The nested objects have no fields of their own; the state they share is the two handle maps they
 * use and the vtable field at the bottom.
 */
internal object uniffiCallbackInterfaceFido2UserInterface {
    internal object checkUser : UniffiCallbackInterfaceFido2UserInterfaceMethod0 {
        /**
         * Returns before checkUser itself runs: the coroutine does the work, and the caller learns
         * the outcome only through uniffiFutureCallback, with uniffiCallbackData passed back
         * unchanged.
         */
        override fun callback(
            uniffiHandle: Long,
            options: com.mivera.fido.RustBuffer.ByValue,
            hint: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            // The lookup and cast happen on the calling thread, outside any try. If the value
            // found is null or not a Fido2UserInterface, the cast throws here and no future is set
            // into uniffiOutReturn.
            val uniffiObj =
                FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface
            // GlobalScope.launch hands back the Job without waiting for it. The job has no parent
            // scope, and this method keeps it only through the handle inserted at the end.
            val job =
                GlobalScope.launch {
                    // Lifting, the call and lowering all sit inside the try, so an Exception
                    // thrown while decoding a buffer is reported through the callback the same way
                    // as a failure of checkUser itself.
                    try {
                        // Convert arguments from lift()
                        val uniffiAdapter = FfiConverterTypeCheckUserOptions
                        // Each argument buffer is typed after the package of its converter. Here
                        // options is a com.mivera.fido RustBuffer, while hint uses this
                        // package's RustBuffer.
                        val optionsArg = uniffiAdapter.lift(options)
                        val uniffiAdapter2 = FfiConverterTypeUIHint
                        val hintArg = uniffiAdapter2.lift(hint)

                        // Call the method
                        val uniffiResult = uniffiObj.checkUser(optionsArg, hintArg)

                        // Write return value
                        val uniffiAdapter3 = FfiConverterTypeCheckUserResult
                        // On success the value is the lowered CheckUserResult and the status is a
                        // default-constructed UniffiRustCallStatus, while the error paths below
                        // build theirs with create and an explicit code.
                        val uniffiReturn =
                            UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                uniffiAdapter3.lower(uniffiResult),
                                UniffiRustCallStatus.ByValue(),
                            )
                        // Only the success path calls write() before handing the struct over; the
                        // error paths pass freshly built structs straight to the callback.
                        uniffiReturn.write()
                        uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturn)
                    } catch (e: Exception) {
                        // Two codes are used: 1 for Fido2CallbackException, with the error lowered
                        // by FfiConverterTypeFido2CallbackError, and 2 for anything else, with a
                        // string buffer. Both send a default RustBuffer.ByValue() in the value
                        // slot.
                        when (e) {
                            is Fido2CallbackException -> {
                                uniffiFutureCallback.callback(
                                    uniffiCallbackData,
                                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                        RustBuffer.ByValue(),
                                        UniffiRustCallStatus.create(
                                            code = 1.toByte(),
                                            errorBuf =
                                                FfiConverterTypeFido2CallbackError.lower(e),
                                        ),
                                    ),
                                )
                            }

                            else -> {
                                // The message is e.toString(), which is the class name followed by
                                // ": " and the message when one is set, for example
                                // "java.lang.IllegalStateException: no window".
                                uniffiFutureCallback.callback(
                                    uniffiCallbackData,
                                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                        RustBuffer.ByValue(),
                                        UniffiRustCallStatus.create(
                                            code = 2.toByte(),
                                            errorBuf =
                                                FfiConverterString.lower(e.toString()),
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                }
            // This runs after launch, so by now the coroutine may already be running or even
            // finished. The handle returned for the Job is paired with
            // uniffiForeignFutureFreeImpl.INSTANCE and written into uniffiOutReturn.
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(uniffiForeignFutureHandleMap.insert(job), uniffiForeignFutureFreeImpl.INSTANCE),
            )
        }
    }
    /**
     * Follows the same shape as checkUser, but with a single argument. A sequence of cipher views
     * comes in, and the chosen CipherViewWrapper goes back as a buffer.
     */
    internal object pickCredentialForAuthentication :
        UniffiCallbackInterfaceFido2UserInterfaceMethod1 {
        override fun callback(
            uniffiHandle: Long,
            availableCredentials: RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            val uniffiObj =
                FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface
            val job =
                GlobalScope.launch {
                    try {
                        // Convert arguments from lift()
                        val uniffiAdapter = FfiConverterSequenceTypeCipherView
                        // The whole availableCredentials buffer is lifted in one call by the
                        // sequence converter, producing the list handed to the interface method.
                        val availableCredentialsArg = uniffiAdapter.lift(availableCredentials)

                        // Call the method
                        val uniffiResult =
                            uniffiObj.pickCredentialForAuthentication(availableCredentialsArg)

                        // Write return value
                        val uniffiAdapter2 = FfiConverterTypeCipherViewWrapper
                        val uniffiReturn =
                            UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                uniffiAdapter2.lower(uniffiResult),
                                UniffiRustCallStatus.ByValue(),
                            )
                        uniffiReturn.write()
                        uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturn)
                    } catch (e: Exception) {
                        // Uses the same error mapping as checkUser: code 1 with the lowered
                        // Fido2CallbackException, otherwise code 2 with toString().
                        when (e) {
                            is Fido2CallbackException -> {
                                uniffiFutureCallback.callback(
                                    uniffiCallbackData,
                                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                        RustBuffer.ByValue(),
                                        UniffiRustCallStatus.create(
                                            code = 1.toByte(),
                                            errorBuf =
                                                FfiConverterTypeFido2CallbackError.lower(e),
                                        ),
                                    ),
                                )
                            }

                            else -> {
                                uniffiFutureCallback.callback(
                                    uniffiCallbackData,
                                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                        RustBuffer.ByValue(),
                                        UniffiRustCallStatus.create(
                                            code = 2.toByte(),
                                            errorBuf =
                                                FfiConverterString.lower(e.toString()),
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                }
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(uniffiForeignFutureHandleMap.insert(job), uniffiForeignFutureFreeImpl.INSTANCE),
            )
        }
    }
    /**
     * Takes its two input buffers from two other packages, each lifted by that package's
     * converter, and lowers its result with a converter from this package.
     */
    internal object checkUserAndPickCredentialForCreation :
        UniffiCallbackInterfaceFido2UserInterfaceMethod2 {
        override fun callback(
            uniffiHandle: Long,
            options: com.mivera.fido.RustBuffer.ByValue,
            newCredential:
                com.mivera.vault.RustBuffer.ByValue,
            uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            val uniffiObj =
                FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface
            val job =
                GlobalScope.launch {
                    try {
                        // Convert arguments from lift()
                        val uniffiAdapter = FfiConverterTypeCheckUserOptions
                        // options is a com.mivera.fido RustBuffer, so it goes through the fido
                        // CheckUserOptions converter, the same one checkUser uses.
                        val optionsArg = uniffiAdapter.lift(options)
                        val uniffiAdapter2 = FfiConverterTypeFido2CredentialNewView
                        // newCredential is lifted with the vault converter, matching its
                        // com.mivera.vault RustBuffer parameter type.
                        val newCredentialArg = uniffiAdapter2.lift(newCredential)

                        // Call the method
                        val uniffiResult =
                            uniffiObj.checkUserAndPickCredentialForCreation(
                                optionsArg,
                                newCredentialArg,
                            )

                        // Write return value
                        val uniffiAdapter3 = FfiConverterTypeCheckUserAndPickCredentialForCreationResult
                        // The lowered CheckUserAndPickCredentialForCreationResult fills the value
                        // slot. The status is default-constructed, as in the other success paths.
                        val uniffiReturn =
                            UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                uniffiAdapter3.lower(uniffiResult),
                                UniffiRustCallStatus.ByValue(),
                            )
                        uniffiReturn.write()
                        uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturn)
                    } catch (e: Exception) {
                        when (e) {
                            is Fido2CallbackException -> {
                                uniffiFutureCallback.callback(
                                    uniffiCallbackData,
                                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                        RustBuffer.ByValue(),
                                        UniffiRustCallStatus.create(
                                            code = 1.toByte(),
                                            errorBuf =
                                                FfiConverterTypeFido2CallbackError.lower(e),
                                        ),
                                    ),
                                )
                            }

                            else -> {
                                uniffiFutureCallback.callback(
                                    uniffiCallbackData,
                                    UniffiForeignFutureStructRustBuffer.UniffiByValue(
                                        RustBuffer.ByValue(),
                                        UniffiRustCallStatus.create(
                                            code = 2.toByte(),
                                            errorBuf =
                                                FfiConverterString.lower(e.toString()),
                                        ),
                                    ),
                                )
                            }
                        }
                    }
                }
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(uniffiForeignFutureHandleMap.insert(job), uniffiForeignFutureFreeImpl.INSTANCE),
            )
        }
    }
    /**
     * The only method here with no arguments to lift. It completes through the I8 callback type,
     * since its Boolean result is lowered to a single byte.
     */
    internal object isVerificationEnabled : UniffiCallbackInterfaceFido2UserInterfaceMethod3 {
        override fun callback(
            uniffiHandle: Long,
            uniffiFutureCallback: UniffiForeignFutureCompleteI8,
            uniffiCallbackData: Long,
            uniffiOutReturn: UniffiForeignFuture,
        ) {
            val uniffiObj =
                FfiConverterTypeFido2UserInterface.handleMap.get(uniffiHandle) as Fido2UserInterface
            val job =
                GlobalScope.launch {
                    try {
                        // Call the method
                        val uniffiResult = uniffiObj.isVerificationEnabled()

                        // Write return value
                        val uniffiAdapter = FfiConverterBoolean
                        // The Boolean is lowered by FfiConverterBoolean into the byte slot of
                        // UniffiForeignFutureStructI8, rather than into a buffer.
                        val uniffiReturn =
                            UniffiForeignFutureStructI8.UniffiByValue(
                                uniffiAdapter.lower(uniffiResult),
                                UniffiRustCallStatus.ByValue(),
                            )
                        uniffiReturn.write()
                        uniffiFutureCallback.callback(uniffiCallbackData, uniffiReturn)
                    } catch (e: Exception) {
                        // Unlike the three buffer-returning methods, there is no
                        // Fido2CallbackException branch. Every Exception is reported with code 2
                        // and its toString(), and the value slot holds a 0 byte.
                        uniffiFutureCallback.callback(
                            uniffiCallbackData,
                            UniffiForeignFutureStructI8.UniffiByValue(
                                0.toByte(),
                                UniffiRustCallStatus.create(
                                    code = 2.toByte(),
                                    errorBuf =
                                        FfiConverterString.lower(e.toString()),
                                ),
                            ),
                        )
                    }
                }
            uniffiOutReturn.uniffiSetValue(
                UniffiForeignFuture(uniffiForeignFutureHandleMap.insert(job), uniffiForeignFutureFreeImpl.INSTANCE),
            )
        }
    }
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes only the map entry. Coroutines already launched for this object keep their
            // own reference through the captured uniffiObj, so they run on regardless.
            FfiConverterTypeFido2UserInterface.handleMap.remove(handle)
        }
    }
    /**
     * The five objects are passed positionally, so they must follow the order in which the
     * UniffiVTableCallbackInterfaceFido2UserInterface constructor declares its slots. The free
     * callback comes last.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceFido2UserInterface.UniffiByValue(
            checkUser,
            pickCredentialForAuthentication,
            checkUserAndPickCredentialForCreation,
            isVerificationEnabled,
            uniffiFree,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // Passes whatever vtable holds when register runs, so any reassignment of the var must
        // happen before this call to take effect.
        lib.uniffi_mivera_uniffi_fn_init_callback_vtable_fido2userinterface(vtable)
    }
}
