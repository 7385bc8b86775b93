/*
 * Declares the JNA callback signatures the native library invokes on app objects, each object
 * identified by a Long handle.
 */
package com.mivera.sdk

import com.sun.jna.Callback

// The vtable slots through which the native side calls the app's Fido2UserInterface and
// Fido2CredentialStore; each completes its future through the given completion callback.

interface UniffiCallbackInterfaceFree : Callback {
    /**
     * Called with an object's handle when the native side no longer needs that app object.
     */
    fun callback(handle: Long)
}

interface UniffiCallbackInterfaceFido2UserInterfaceMethod0 : Callback {
    /**
     * Arguments arrive as buffers passed by value. The method reports its result by calling
     * uniffiFutureCallback with uniffiCallbackData, and uniffiOutReturn is the out parameter for
     * the foreign future it starts.
     */
    fun callback(uniffiHandle: Long, options: com.mivera.fido.RustBuffer.ByValue, hint: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFuture)
}

interface UniffiCallbackInterfaceFido2UserInterfaceMethod1 : Callback {
    fun callback(uniffiHandle: Long, availableCredentials: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFuture)
}

interface UniffiCallbackInterfaceFido2UserInterfaceMethod2 : Callback {
    fun callback(uniffiHandle: Long, options: com.mivera.fido.RustBuffer.ByValue, newCredential: com.mivera.vault.RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFuture)
}

interface UniffiCallbackInterfaceFido2UserInterfaceMethod3 : Callback {
    /**
     * Completes through the I8 callback, so its result travels as a single byte.
     */
    fun callback(uniffiHandle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteI8, uniffiCallbackData: Long, uniffiOutReturn: UniffiForeignFuture)
}

interface UniffiCallbackInterfaceFido2CredentialStoreMethod0 : Callback {
    /**
     * Same layout as the user interface slots, with handle and callbackData in place of the
     * uniffi-prefixed names.
     */
    fun callback(handle: Long, ids: RustBuffer.ByValue, ripId: RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, callbackData: Long, uniffiOutReturn: UniffiForeignFuture)
}

interface UniffiCallbackInterfaceFido2CredentialStoreMethod1 : Callback {
    fun callback(handle: Long, uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer, callbackData: Long, uniffiOutReturn: UniffiForeignFuture)
}

interface UniffiCallbackInterfaceFido2CredentialStoreMethod2 : Callback {
    /**
     * Completes through the Void callback, so only success or failure comes back.
     */
    fun callback(handle: Long, cred: com.mivera.vault.RustBuffer.ByValue, uniffiFutureCallback: UniffiForeignFutureCompleteVoid, callbackData: Long, uniffiOutReturn: UniffiForeignFuture)
}
