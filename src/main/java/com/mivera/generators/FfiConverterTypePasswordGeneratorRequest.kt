/*
 * Converts a PasswordGeneratorRequest to and from ten fields written back to back, with no tag and
 * no field names. read, write and allocationSize walk the fields in one fixed order: four Boolean
 * flags, the UByte length, the avoidAmbiguous flag, then four optional UByte minimums. Nothing
 * marks where a field starts, so the three methods must keep this order identical.
 */
package com.mivera.generators

import java.nio.ByteBuffer

/**
 * [FfiConverter] implementation for [PasswordGeneratorRequest].
 *
 * This converter is used to safely pass data between the native Rust code and the
 * Kotlin/Android side of the application for [PasswordGeneratorRequest] instances.
 *
 * @see PasswordGeneratorRequest
 */
object FfiConverterTypePasswordGeneratorRequest : FfiConverterRustBuffer<PasswordGeneratorRequest> {
    /**
     * Arguments go to the constructor by position, so its parameter order must match write:
     * lowercase, uppercase, numbers, special, length, avoidAmbiguous, then the four minimums.
     */
    override fun read(buf: ByteBuffer): PasswordGeneratorRequest = PasswordGeneratorRequest(
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterUByte.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterOptionalUByte.read(buf),
        FfiConverterOptionalUByte.read(buf),
        FfiConverterOptionalUByte.read(buf),
        FfiConverterOptionalUByte.read(buf),
    )

    /**
     * The total is the sum of each field's encoded size. The minimums, null or not, are sized by
     * FfiConverterOptionalUByte.
     */
    override fun allocationSize(value: PasswordGeneratorRequest) = (
        FfiConverterBoolean.allocationSize(value.lowercase)
            + FfiConverterBoolean.allocationSize(value.uppercase)
            + FfiConverterBoolean.allocationSize(value.numbers)
            + FfiConverterBoolean.allocationSize(value.special)
            + FfiConverterUByte.allocationSize(value.length)
            + FfiConverterBoolean.allocationSize(value.avoidAmbiguous)
            + FfiConverterOptionalUByte.allocationSize(value.minLowercase)
            + FfiConverterOptionalUByte.allocationSize(value.minUppercase)
            + FfiConverterOptionalUByte.allocationSize(value.minNumber)
            + FfiConverterOptionalUByte.allocationSize(value.minSpecial)
    )

    /**
     * Swapping any two lines here without the same change in read would put values into the wrong
     * fields on the reading side.
     */
    override fun write(value: PasswordGeneratorRequest, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.lowercase, buf)
        FfiConverterBoolean.write(value.uppercase, buf)
        FfiConverterBoolean.write(value.numbers, buf)
        FfiConverterBoolean.write(value.special, buf)
        FfiConverterUByte.write(value.length, buf)
        FfiConverterBoolean.write(value.avoidAmbiguous, buf)
        FfiConverterOptionalUByte.write(value.minLowercase, buf)
        FfiConverterOptionalUByte.write(value.minUppercase, buf)
        FfiConverterOptionalUByte.write(value.minNumber, buf)
        FfiConverterOptionalUByte.write(value.minSpecial, buf)
    }
}
