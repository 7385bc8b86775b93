/*
 * Six variants, each a data class holding only strings except AuthRequest. Adding or moving a
 * variant shifts the tags of every variant after it.
 */
package com.mivera.core

/** Sealed type carried by FfiConverterTypeInitUserCryptoMethod; variants in tag order. */
sealed class InitUserCryptoMethod {
    data class Password(
        val password: String,
        val userKey: String,
    ) : InitUserCryptoMethod()
    data class DecryptedKey(
        val decryptedUserKey: String,
    ) : InitUserCryptoMethod()
    data class Pin(
        val pin: String,
        val pinProtectedUserKey: String,
    ) : InitUserCryptoMethod()
    /**
     * Its method field holds a whole AuthRequestMethod, so this is the only variant that nests
     * another sealed value.
     */
    data class AuthRequest(
        val requestPrivateKey: String,
        val method: AuthRequestMethod,
    ) : InitUserCryptoMethod()
    data class DeviceKey(
        val deviceKey: String,
        val protectedDevicePrivateKey: String,
        val deviceProtectedUserKey: String,
    ) : InitUserCryptoMethod()
    data class KeyConnector(
        val masterKey: String,
        val userKey: String,
    ) : InitUserCryptoMethod()
    companion object
}
