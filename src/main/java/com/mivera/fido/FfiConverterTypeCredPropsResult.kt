/*
 * Converts CredPropsResult to and from a ByteBuffer as two optional fields back to back, rk then
 * authenticatorDisplayName; read, allocationSize and write all walk them in that one order.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeCredPropsResult: FfiConverterRustBuffer<CredPropsResult> {
    override fun read(buf: ByteBuffer): CredPropsResult {
        return CredPropsResult(
            rk = FfiConverterOptionalBoolean.read(buf),
            authenticatorDisplayName = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: CredPropsResult) = (
            FfiConverterOptionalBoolean.allocationSize(value.rk) +
            FfiConverterOptionalString.allocationSize(value.authenticatorDisplayName)
    )

    /**
     * Writing authenticatorDisplayName before rk would make read give each field the other's
     * bytes.
     */
    override fun write(value: CredPropsResult, buf: ByteBuffer) {
            FfiConverterOptionalBoolean.write(value.rk, buf)
            FfiConverterOptionalString.write(value.authenticatorDisplayName, buf)
    }
}
