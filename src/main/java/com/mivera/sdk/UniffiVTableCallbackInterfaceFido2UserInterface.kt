/*
 * Describes a native table of five nullable callback slots as a JNA structure, with a fixed memory
 * layout that JNA uses to marshal it. uniffiSetValue copies every slot from another table into
 * this one. The UniffiByValue subclass reuses the same layout, so the table can also be passed by
 * value.
 */
package com.mivera.sdk

import com.sun.jna.Structure

/**
 * JNA lays the fields out in memory in this order, so it must match the native table exactly;
 * reordering would put callbacks in the wrong slots.
 */
@Structure.FieldOrder("checkUser", "pickCredentialForAuthentication", "checkUserAndPickCredentialForCreation", "isVerificationEnabled", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceFido2UserInterface(
    @JvmField var checkUser: UniffiCallbackInterfaceFido2UserInterfaceMethod0? = null,
    @JvmField var pickCredentialForAuthentication: UniffiCallbackInterfaceFido2UserInterfaceMethod1? = null,
    @JvmField var checkUserAndPickCredentialForCreation: UniffiCallbackInterfaceFido2UserInterfaceMethod2? = null,
    @JvmField var isVerificationEnabled: UniffiCallbackInterfaceFido2UserInterfaceMethod3? = null,
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Overwrites all five slots, nulls included, so this instance ends up holding exactly the
     * other table's callbacks.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceFido2UserInterface) {
        checkUser = other.checkUser
        pickCredentialForAuthentication = other.pickCredentialForAuthentication
        checkUserAndPickCredentialForCreation = other.checkUserAndPickCredentialForCreation
        isVerificationEnabled = other.isVerificationEnabled
        uniffiFree = other.uniffiFree
    }
    /**
     * The Structure.ByValue marker tells JNA to copy the struct's contents across the native
     * boundary instead of passing a pointer to it.
     */
    class UniffiByValue(
        checkUser: UniffiCallbackInterfaceFido2UserInterfaceMethod0? = null,
        pickCredentialForAuthentication: UniffiCallbackInterfaceFido2UserInterfaceMethod1? = null,
        checkUserAndPickCredentialForCreation: UniffiCallbackInterfaceFido2UserInterfaceMethod2? = null,
        isVerificationEnabled: UniffiCallbackInterfaceFido2UserInterfaceMethod3? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceFido2UserInterface(checkUser, pickCredentialForAuthentication, checkUserAndPickCredentialForCreation, isVerificationEnabled, uniffiFree,), Structure.ByValue
}
