/*
 * Converts an AuthenticatorAssertionResponse to and from a byte buffer as four byte-array fields:
 * client data JSON, authenticator data, signature and user handle. read, write and allocationSize
 * keep that one order, and the order is the encoding, so changing it in one method alone would
 * decode bytes into the wrong fields.
 */
package com.mivera.fido

import java.nio.ByteBuffer

object FfiConverterTypeAuthenticatorAssertionResponse: FfiConverterRustBuffer<AuthenticatorAssertionResponse> {
    override fun read(buffer: ByteBuffer): AuthenticatorAssertionResponse {
        // Kotlin evaluates named arguments in the order written, so these reads consume the buffer
        // top to bottom whatever the constructor's parameter order.
        return AuthenticatorAssertionResponse(
            clientDataJson = FfiConverterByteArray.read(buffer),
            authenticatorData = FfiConverterByteArray.read(buffer),
            signature = FfiConverterByteArray.read(buffer),
            userHandle = FfiConverterByteArray.read(buffer),
        )
    }

    override fun allocationSize(value: AuthenticatorAssertionResponse) = (
            FfiConverterByteArray.allocationSize(value.clientDataJson) +
            FfiConverterByteArray.allocationSize(value.authenticatorData) +
            FfiConverterByteArray.allocationSize(value.signature) +
            FfiConverterByteArray.allocationSize(value.userHandle)
    )

    override fun write(value: AuthenticatorAssertionResponse, buffer: ByteBuffer) {
        FfiConverterByteArray.write(value.clientDataJson, buffer)
        FfiConverterByteArray.write(value.authenticatorData, buffer)
        FfiConverterByteArray.write(value.signature, buffer)
        FfiConverterByteArray.write(value.userHandle, buffer)
    }
}
