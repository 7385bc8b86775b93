/*
 * Serializes a Card as six optional values, all through FfiConverterOptionalTypeEncString, in the
 * order cardholderName, expMonth, expYear, code, brand, number. read, write and allocationSize
 * must keep that order, because fields carry no names in the buffer and are told apart only by
 * position.
 */
package com.mivera.vault

import java.nio.ByteBuffer

object FfiConverterTypeCard: FfiConverterRustBuffer<Card> {
    override fun read(buffer: ByteBuffer): Card {
        // Each read consumes one field's bytes and advances the buffer, so the argument order here
        // must equal the write order below.
        return Card(
            FfiConverterOptionalTypeEncString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
            FfiConverterOptionalTypeEncString.read(buffer),
        )
    }

    /**
     * The total is the sum of the six per-field sizes.
     */
    override fun allocationSize(value: Card) = (
            FfiConverterOptionalTypeEncString.allocationSize(value.cardholderName)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.expMonth)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.expYear)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.code)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.brand)
                    + FfiConverterOptionalTypeEncString.allocationSize(value.number)
            )

    override fun write(value: Card, buffer: ByteBuffer) {
        FfiConverterOptionalTypeEncString.write(value.cardholderName, buffer)
        FfiConverterOptionalTypeEncString.write(value.expMonth, buffer)
        FfiConverterOptionalTypeEncString.write(value.expYear, buffer)
        FfiConverterOptionalTypeEncString.write(value.code, buffer)
        FfiConverterOptionalTypeEncString.write(value.brand, buffer)
        FfiConverterOptionalTypeEncString.write(value.number, buffer)
    }
}
