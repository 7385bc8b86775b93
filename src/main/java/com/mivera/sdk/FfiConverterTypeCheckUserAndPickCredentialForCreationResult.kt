/*
 * Encodes the creation result as its cipher wrapper followed by the check-user result, with no
 * length or tag of its own, so its size is the sum of the two parts.
 */
package com.mivera.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCheckUserAndPickCredentialForCreationResult : FfiConverterRustBuffer<CheckUserAndPickCredentialForCreationResult> {
    override fun read(buf: ByteBuffer): CheckUserAndPickCredentialForCreationResult {
        return CheckUserAndPickCredentialForCreationResult(
            FfiConverterTypeCipherViewWrapper.read(buf),
            FfiConverterTypeCheckUserResult.read(buf),
        )
    }

    override fun allocationSize(value: CheckUserAndPickCredentialForCreationResult) = (
        FfiConverterTypeCipherViewWrapper.allocationSize(value.cipher)
        + FfiConverterTypeCheckUserResult.allocationSize(value.checkUserResult)
    )

    /**
     * Must stay in the order read uses; the parts carry no markers, so swapping them would
     * misparse.
     */
    override fun write(value: CheckUserAndPickCredentialForCreationResult, buf: ByteBuffer) {
        FfiConverterTypeCipherViewWrapper.write(value.cipher, buf)
        FfiConverterTypeCheckUserResult.write(value.checkUserResult, buf)
    }
}
