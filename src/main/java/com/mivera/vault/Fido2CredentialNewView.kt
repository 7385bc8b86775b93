/*
 * Has Fido2CredentialView's fields in the same order, without keyValue and discoverable, so it
 * carries no key value; nullability matches, and creationDate is an Instant.
 */
package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeFido2CredentialNewView; properties in its read order. */
data class Fido2CredentialNewView(
    val credentialId: String,
    val keyType: String,
    val keyAlgorithm: String,
    val keyCurve: String,
    val rpId: String,
    val userHandle: String?,
    val userName: String?,
    val counter: String,
    val rpName: String?,
    val userDisplayName: String?,
    val creationDate: Instant,
) {
    companion object
}
