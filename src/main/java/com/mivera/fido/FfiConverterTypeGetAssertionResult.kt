/*
 * Converts GetAssertionResult to and from a ByteBuffer as four byte-array fields (credentialId,
 * authenticatorData, signature, userHandle) followed by selectedCredential, which its own
 * converter encodes. read, allocationSize and write all follow that field order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeGetAssertionResult: FfiConverterRustBuffer<GetAssertionResult> {
    /**
     * Since the four byte arrays sit back to back, each read has to consume exactly the bytes its
     * write produced, or every later field, selectedCredential included, is parsed from the wrong
     * offset.
     */
    override fun read(buf: ByteBuffer): GetAssertionResult {
        return GetAssertionResult(
            credentialId = FfiConverterByteArray.read(buf),
            authenticatorData = FfiConverterByteArray.read(buf),
            signature = FfiConverterByteArray.read(buf),
            userHandle = FfiConverterByteArray.read(buf),
            selectedCredential = FfiConverterTypeSelectedCredential.read(buf),
        )
    }

    override fun allocationSize(value: GetAssertionResult) = (
            FfiConverterByteArray.allocationSize(value.credentialId) +
            FfiConverterByteArray.allocationSize(value.authenticatorData) +
            FfiConverterByteArray.allocationSize(value.signature) +
            FfiConverterByteArray.allocationSize(value.userHandle) +
            FfiConverterTypeSelectedCredential.allocationSize(value.selectedCredential)
    )

    override fun write(value: GetAssertionResult, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.credentialId, buf)
            FfiConverterByteArray.write(value.authenticatorData, buf)
            FfiConverterByteArray.write(value.signature, buf)
            FfiConverterByteArray.write(value.userHandle, buf)
            FfiConverterTypeSelectedCredential.write(value.selectedCredential, buf)
    }
}
