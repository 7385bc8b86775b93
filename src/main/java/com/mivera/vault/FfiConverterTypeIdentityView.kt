/*
 * Converts an IdentityView to and from a flat byte buffer with the same 18-field layout and order
 * as the Identity converter, except that each field goes through FfiConverterOptionalString rather
 * than FfiConverterOptionalTypeEncString. read consumes the fields in sequence from buf, write
 * emits them in that sequence, and allocationSize sums their sizes so a buffer can be sized ahead
 * of write. No marker separates one field from the next beyond each field's own encoding, so the
 * three methods stay compatible only while they list the fields identically.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeIdentityView : FfiConverterRustBuffer<IdentityView> {
    /**
     * Reading starts at buf's current position and leaves it just past licenseNumber, so several
     * records can be read back to back from one buffer.
     */
    override fun read(buf: ByteBuffer): IdentityView {
        // The named arguments are evaluated top to bottom, so this list, not IdentityView's
        // parameter order, sets the order in which bytes are consumed.
        return IdentityView(
            title = FfiConverterOptionalString.read(buf),
            firstName = FfiConverterOptionalString.read(buf),
            middleName = FfiConverterOptionalString.read(buf),
            lastName = FfiConverterOptionalString.read(buf),
            address1 = FfiConverterOptionalString.read(buf),
            address2 = FfiConverterOptionalString.read(buf),
            address3 = FfiConverterOptionalString.read(buf),
            city = FfiConverterOptionalString.read(buf),
            state = FfiConverterOptionalString.read(buf),
            postalCode = FfiConverterOptionalString.read(buf),
            country = FfiConverterOptionalString.read(buf),
            company = FfiConverterOptionalString.read(buf),
            email = FfiConverterOptionalString.read(buf),
            phone = FfiConverterOptionalString.read(buf),
            ssn = FfiConverterOptionalString.read(buf),
            username = FfiConverterOptionalString.read(buf),
            passportNumber = FfiConverterOptionalString.read(buf),
            licenseNumber = FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Each field is counted through the optional converter whether present or null, and no extra
     * header bytes are added, so the sum matches what write puts in the buffer.
     */
    override fun allocationSize(value: IdentityView): ULong =
        FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalString.allocationSize(value.firstName) +
            FfiConverterOptionalString.allocationSize(value.middleName) +
            FfiConverterOptionalString.allocationSize(value.lastName) +
            FfiConverterOptionalString.allocationSize(value.address1) +
            FfiConverterOptionalString.allocationSize(value.address2) +
            FfiConverterOptionalString.allocationSize(value.address3) +
            FfiConverterOptionalString.allocationSize(value.city) +
            FfiConverterOptionalString.allocationSize(value.state) +
            FfiConverterOptionalString.allocationSize(value.postalCode) +
            FfiConverterOptionalString.allocationSize(value.country) +
            FfiConverterOptionalString.allocationSize(value.company) +
            FfiConverterOptionalString.allocationSize(value.email) +
            FfiConverterOptionalString.allocationSize(value.phone) +
            FfiConverterOptionalString.allocationSize(value.ssn) +
            FfiConverterOptionalString.allocationSize(value.username) +
            FfiConverterOptionalString.allocationSize(value.passportNumber) +
            FfiConverterOptionalString.allocationSize(value.licenseNumber)

    override fun write(
        value: IdentityView,
        buf: ByteBuffer,
    ) {
        // write appends at buf's current position and relies on the caller having left room, for
        // example by sizing the buffer with allocationSize.
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalString.write(value.firstName, buf)
        FfiConverterOptionalString.write(value.middleName, buf)
        FfiConverterOptionalString.write(value.lastName, buf)
        FfiConverterOptionalString.write(value.address1, buf)
        FfiConverterOptionalString.write(value.address2, buf)
        FfiConverterOptionalString.write(value.address3, buf)
        FfiConverterOptionalString.write(value.city, buf)
        FfiConverterOptionalString.write(value.state, buf)
        FfiConverterOptionalString.write(value.postalCode, buf)
        FfiConverterOptionalString.write(value.country, buf)
        FfiConverterOptionalString.write(value.company, buf)
        FfiConverterOptionalString.write(value.email, buf)
        FfiConverterOptionalString.write(value.phone, buf)
        FfiConverterOptionalString.write(value.ssn, buf)
        FfiConverterOptionalString.write(value.username, buf)
        FfiConverterOptionalString.write(value.passportNumber, buf)
        FfiConverterOptionalString.write(value.licenseNumber, buf)
    }
}
