/*
 * Converts a TotpResponse to and from a ByteBuffer as a string code followed by an unsigned
 * integer period, each handled by its own converter in that order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeTotpResponse: FfiConverterRustBuffer<TotpResponse> {
    override fun read(buf: ByteBuffer): TotpResponse {
        return TotpResponse(
            FfiConverterString.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: TotpResponse) = (
            FfiConverterString.allocationSize(value.`code`)
            + FfiConverterUInt.allocationSize(value.`period`)
    )

    /**
     * The order must stay code then period to match read, and allocationSize must count both.
     */
    override fun write(value: TotpResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.`code`, buf)
        FfiConverterUInt.write(value.`period`, buf)
    }
}
