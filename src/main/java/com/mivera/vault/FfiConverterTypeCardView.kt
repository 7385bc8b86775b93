/*
 * Converts a CardView to and from a ByteBuffer as six optional values, all handled by
 * FfiConverterOptionalString. FfiConverterTypeCard handles the same fields, in the same order,
 * with FfiConverterOptionalTypeEncString.
 */
package com.mivera.vault

import java.nio.ByteBuffer

object FfiConverterTypeCardView: FfiConverterRustBuffer<CardView> {
    override fun read(buffer: ByteBuffer): CardView {
        // Fields are read by position into the CardView constructor: cardholderName, expMonth,
        // expYear, code, brand, number, mirroring write.
        return CardView(
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
            FfiConverterOptionalString.read(buffer),
        )
    }

    override fun allocationSize(value: CardView) = (
            FfiConverterOptionalString.allocationSize(value.cardholderName)
                    + FfiConverterOptionalString.allocationSize(value.expMonth)
                    + FfiConverterOptionalString.allocationSize(value.expYear)
                    + FfiConverterOptionalString.allocationSize(value.code)
                    + FfiConverterOptionalString.allocationSize(value.brand)
                    + FfiConverterOptionalString.allocationSize(value.number)
            )

    /**
     * Writing in any other order than read would make the next read assign each value to the wrong
     * field.
     */
    override fun write(value: CardView, buffer: ByteBuffer) {
        FfiConverterOptionalString.write(value.cardholderName, buffer)
        FfiConverterOptionalString.write(value.expMonth, buffer)
        FfiConverterOptionalString.write(value.expYear, buffer)
        FfiConverterOptionalString.write(value.code, buffer)
        FfiConverterOptionalString.write(value.brand, buffer)
        FfiConverterOptionalString.write(value.number, buffer)
    }
}
