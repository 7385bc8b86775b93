/*
 * Serializes a DerivePinKeyResponse as two strings in a row, pinProtectedUserKey then
 * encryptedPin, both through the com.mivera.crypto string converter. Its size is the sum of the
 * two field sizes, and read takes the fields back in the order write puts them.
 */
package com.mivera.core

import java.nio.ByteBuffer

object FfiConverterTypeDerivePinKeyResponse : FfiConverterRustBuffer<DerivePinKeyResponse> {
    override fun read(buf: ByteBuffer): DerivePinKeyResponse = DerivePinKeyResponse(
        com.mivera.crypto.FfiConverterString.read(buf),
        com.mivera.crypto.FfiConverterString.read(buf),
    )

    override fun allocationSize(value: DerivePinKeyResponse) = (
            com.mivera.crypto.FfiConverterString.allocationSize(
                value.pinProtectedUserKey
            ) +
                    com.mivera.crypto.FfiConverterString.allocationSize(value.encryptedPin)
            )

    override fun write(value: DerivePinKeyResponse, buf: ByteBuffer) {
        com.mivera.crypto.FfiConverterString.write(value.pinProtectedUserKey, buf)
        com.mivera.crypto.FfiConverterString.write(value.encryptedPin, buf)
    }
}
