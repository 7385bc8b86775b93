/*
 * Converts a Login record to and from a byte buffer as seven optional fields, each handled by the
 * converter for its own type: three through FfiConverterOptionalTypeEncString, one date-time, two
 * sequences of nested records and one boolean. read, write and allocationSize walk the fields in
 * the same order, so a change to one must be made in all three.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeLogin : FfiConverterRustBuffer<Login> {
    override fun read(buf: ByteBuffer): Login {
        // Nested sequences such as uris are read in full before totp, so this order also fixes
        // where each nested record's bytes sit.
        return Login(
            username = FfiConverterOptionalTypeEncString.read(buf),
            password = FfiConverterOptionalTypeEncString.read(buf),
            passwordRevisionDate = FfiConverterOptionalTypeDateTime.read(buf),
            uris = FfiConverterOptionalSequenceTypeLoginUri.read(buf),
            totp = FfiConverterOptionalTypeEncString.read(buf),
            autofillOnPageLoad = FfiConverterOptionalBoolean.read(buf),
            fido2Credentials = FfiConverterOptionalSequenceTypeFido2Credential.read(buf),
        )
    }

    /**
     * The two sequence fields grow with the number of entries they hold.
     */
    override fun allocationSize(value: Login): ULong =
        FfiConverterOptionalTypeEncString.allocationSize(value.username) +
            FfiConverterOptionalTypeEncString.allocationSize(value.password) +
            FfiConverterOptionalTypeDateTime.allocationSize(value.passwordRevisionDate) +
            FfiConverterOptionalSequenceTypeLoginUri.allocationSize(value.uris) +
            FfiConverterOptionalTypeEncString.allocationSize(value.totp) +
            FfiConverterOptionalBoolean.allocationSize(value.autofillOnPageLoad) +
            FfiConverterOptionalSequenceTypeFido2Credential.allocationSize(value.fido2Credentials)

    override fun write(
        value: Login,
        buf: ByteBuffer,
    ) {
        FfiConverterOptionalTypeEncString.write(value.username, buf)
        FfiConverterOptionalTypeEncString.write(value.password, buf)
        FfiConverterOptionalTypeDateTime.write(value.passwordRevisionDate, buf)
        FfiConverterOptionalSequenceTypeLoginUri.write(value.uris, buf)
        FfiConverterOptionalTypeEncString.write(value.totp, buf)
        FfiConverterOptionalBoolean.write(value.autofillOnPageLoad, buf)
        FfiConverterOptionalSequenceTypeFido2Credential.write(value.fido2Credentials, buf)
    }
}
