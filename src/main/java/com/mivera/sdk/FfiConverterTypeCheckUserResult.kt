/*
 * Encodes the check-user result as two one-byte booleans, userPresent then userVerified, so every
 * value takes exactly 2 bytes.
 */
package com.mivera.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCheckUserResult : FfiConverterRustBuffer<CheckUserResult> {
    override fun read(buf: ByteBuffer): CheckUserResult {
        return CheckUserResult(
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: CheckUserResult) = (
        FfiConverterBoolean.allocationSize(value.userPresent)
        + FfiConverterBoolean.allocationSize(value.userVerified)
    )

    /**
     * Read gives the first byte to the constructor's first parameter, so this order and that
     * parameter order must agree.
     */
    override fun write(value: CheckUserResult, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.userPresent, buf)
        FfiConverterBoolean.write(value.userVerified, buf)
    }
}
