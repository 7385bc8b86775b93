/*
 * Converts an Identity record to and from a flat byte buffer by running each of its 18 optional
 * fields through FfiConverterOptionalTypeEncString in one fixed order. read rebuilds the record
 * from the buffer's current position, and write appends the fields in the same order.
 * allocationSize adds up each field's size so a buffer can be sized before write fills it. The
 * three methods share no state and agree only because they list the fields in the same sequence,
 * so adding, removing or moving a field must change all three together.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeIdentity : FfiConverterRustBuffer<Identity> {
    /**
     * Each field read advances buf's position, so buf must sit at the first byte of an encoded
     * Identity, and afterwards it sits just past licenseNumber, ready for the caller's next read.
     */
    override fun read(buf: ByteBuffer): Identity {
        // Kotlin evaluates named arguments in the order they are written at the call site, not in
        // constructor order, so this list's order is the wire order, and swapping two lines would
        // misplace every field between them.
        return Identity(
            title = FfiConverterOptionalTypeEncString.read(buf),
            firstName = FfiConverterOptionalTypeEncString.read(buf),
            middleName = FfiConverterOptionalTypeEncString.read(buf),
            lastName = FfiConverterOptionalTypeEncString.read(buf),
            address1 = FfiConverterOptionalTypeEncString.read(buf),
            address2 = FfiConverterOptionalTypeEncString.read(buf),
            address3 = FfiConverterOptionalTypeEncString.read(buf),
            city = FfiConverterOptionalTypeEncString.read(buf),
            state = FfiConverterOptionalTypeEncString.read(buf),
            postalCode = FfiConverterOptionalTypeEncString.read(buf),
            country = FfiConverterOptionalTypeEncString.read(buf),
            company = FfiConverterOptionalTypeEncString.read(buf),
            email = FfiConverterOptionalTypeEncString.read(buf),
            phone = FfiConverterOptionalTypeEncString.read(buf),
            ssn = FfiConverterOptionalTypeEncString.read(buf),
            username = FfiConverterOptionalTypeEncString.read(buf),
            passportNumber = FfiConverterOptionalTypeEncString.read(buf),
            licenseNumber = FfiConverterOptionalTypeEncString.read(buf),
        )
    }

    /**
     * The total is the plain sum of the 18 per-field sizes with no header or padding; with every
     * field null it is 18 times whatever the optional converter reports for a null.
     */
    override fun allocationSize(value: Identity): ULong =
        FfiConverterOptionalTypeEncString.allocationSize(value.title) +
            FfiConverterOptionalTypeEncString.allocationSize(value.firstName) +
            FfiConverterOptionalTypeEncString.allocationSize(value.middleName) +
            FfiConverterOptionalTypeEncString.allocationSize(value.lastName) +
            FfiConverterOptionalTypeEncString.allocationSize(value.address1) +
            FfiConverterOptionalTypeEncString.allocationSize(value.address2) +
            FfiConverterOptionalTypeEncString.allocationSize(value.address3) +
            FfiConverterOptionalTypeEncString.allocationSize(value.city) +
            FfiConverterOptionalTypeEncString.allocationSize(value.state) +
            FfiConverterOptionalTypeEncString.allocationSize(value.postalCode) +
            FfiConverterOptionalTypeEncString.allocationSize(value.country) +
            FfiConverterOptionalTypeEncString.allocationSize(value.company) +
            FfiConverterOptionalTypeEncString.allocationSize(value.email) +
            FfiConverterOptionalTypeEncString.allocationSize(value.phone) +
            FfiConverterOptionalTypeEncString.allocationSize(value.ssn) +
            FfiConverterOptionalTypeEncString.allocationSize(value.username) +
            FfiConverterOptionalTypeEncString.allocationSize(value.passportNumber) +
            FfiConverterOptionalTypeEncString.allocationSize(value.licenseNumber)

    override fun write(
        value: Identity,
        buf: ByteBuffer,
    ) {
        // The order here must match read exactly, from title first to licenseNumber last, with
        // nothing written between fields.
        FfiConverterOptionalTypeEncString.write(value.title, buf)
        FfiConverterOptionalTypeEncString.write(value.firstName, buf)
        FfiConverterOptionalTypeEncString.write(value.middleName, buf)
        FfiConverterOptionalTypeEncString.write(value.lastName, buf)
        FfiConverterOptionalTypeEncString.write(value.address1, buf)
        FfiConverterOptionalTypeEncString.write(value.address2, buf)
        FfiConverterOptionalTypeEncString.write(value.address3, buf)
        FfiConverterOptionalTypeEncString.write(value.city, buf)
        FfiConverterOptionalTypeEncString.write(value.state, buf)
        FfiConverterOptionalTypeEncString.write(value.postalCode, buf)
        FfiConverterOptionalTypeEncString.write(value.country, buf)
        FfiConverterOptionalTypeEncString.write(value.company, buf)
        FfiConverterOptionalTypeEncString.write(value.email, buf)
        FfiConverterOptionalTypeEncString.write(value.phone, buf)
        FfiConverterOptionalTypeEncString.write(value.ssn, buf)
        FfiConverterOptionalTypeEncString.write(value.username, buf)
        FfiConverterOptionalTypeEncString.write(value.passportNumber, buf)
        FfiConverterOptionalTypeEncString.write(value.licenseNumber, buf)
    }
}
