/*
 * Describes a JNA structure with four nullable fields: three named after credential store
 * operations and one named uniffiFree. The nested class is its by-value form.
 */
package com.mivera.sdk

import com.sun.jna.Structure

/**
 * This order must match the native table's field order, because JNA lays the fields out by it.
 */
@Structure.FieldOrder("findCredentials", "allCredentials", "saveCredential", "uniffiFree")
open class UniffiVTableCallbackInterfaceFido2CredentialStore(
    @JvmField internal var findCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod0? = null,
    @JvmField internal var allCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod1? = null,
    @JvmField internal var saveCredential: UniffiCallbackInterfaceFido2CredentialStoreMethod2? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        findCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod0? = null,
        allCredentials: UniffiCallbackInterfaceFido2CredentialStoreMethod1? = null,
        saveCredential: UniffiCallbackInterfaceFido2CredentialStoreMethod2? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceFido2CredentialStore(findCredentials,allCredentials,saveCredential,uniffiFree,), Structure.ByValue

    /**
     * Assigns all four slots, so a null slot in the source overwrites a non-null slot here.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceFido2CredentialStore) {
        findCredentials = other.findCredentials
        allCredentials = other.allCredentials
        saveCredential = other.saveCredential
        uniffiFree = other.uniffiFree
    }
}
