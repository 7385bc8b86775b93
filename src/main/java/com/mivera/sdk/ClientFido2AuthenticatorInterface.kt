/*
 * Declares the passkey authenticator as suspend functions: two return lists of autofill credential
 * views, one of them taking an rpId, and the other two take a request and return its result.
 */
package com.mivera.sdk

import com.mivera.fido.Fido2CredentialAutofillView
import com.mivera.fido.GetAssertionRequest
import com.mivera.fido.GetAssertionResult
import com.mivera.fido.MakeCredentialRequest
import com.mivera.fido.MakeCredentialResult

/** The passkey authenticator: create and use credentials, list them for autofill. */
interface ClientFido2AuthenticatorInterface {
    suspend fun credentialsForAutofill(): List<Fido2CredentialAutofillView>

    suspend fun getAssertion(request: GetAssertionRequest): GetAssertionResult

    suspend fun makeCredential(request: MakeCredentialRequest): MakeCredentialResult

    suspend fun silentlyDiscoverCredentials(rpId: String): List<Fido2CredentialAutofillView>

    companion object
}
