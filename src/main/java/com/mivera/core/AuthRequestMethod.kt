package com.mivera.core

/** Sealed type carried by FfiConverterTypeAuthRequestMethod; variants in tag order. */
sealed class AuthRequestMethod {
    data class UserKey(
        val protectedUserKey: String,
    ) : AuthRequestMethod()
    data class MasterKey(
        val protectedMasterKey: String,
        val authRequestKey: String,
    ) : AuthRequestMethod()
    companion object
}
