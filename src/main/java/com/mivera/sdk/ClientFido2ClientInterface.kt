/*
 * Declares the WebAuthn client as two suspend functions that each take an Origin, a WebAuthn JSON
 * string and ClientData; authenticate returns an assertion response and register returns an
 * attestation response.
 */
package com.mivera.sdk

import com.mivera.fido.ClientData
import com.mivera.fido.Origin
import com.mivera.fido.PublicKeyCredentialAuthenticatorAssertionResponse
import com.mivera.fido.PublicKeyCredentialAuthenticatorAttestationResponse

/** The WebAuthn client: register and authenticate from a request's JSON. */
interface ClientFido2ClientInterface {
    suspend fun authenticate(origin: Origin, webauthnJson: String, clientData: ClientData): PublicKeyCredentialAuthenticatorAssertionResponse

    suspend fun register(origin: Origin, webauthnJson: String, clientData: ClientData): PublicKeyCredentialAuthenticatorAttestationResponse

    companion object
}
