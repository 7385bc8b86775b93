/*
 * Converts a LoginView to and from a ByteBuffer as seven optional fields laid end to end. This
 * object adds no tags or names of its own, so a field's position is all that identifies it. The
 * lists of URIs and FIDO2 credentials go to their own sequence converters. read, allocationSize
 * and write must all walk the same fields in the same order.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeLoginView: FfiConverterRustBuffer<LoginView> {
    /**
     * The values are passed to the constructor by position, so the constructor's parameter order
     * must match the order write uses.
     */
    override fun read(buf: ByteBuffer): LoginView {
        return LoginView(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeDateTime.read(buf),
            FfiConverterOptionalSequenceTypeLoginUriView.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalSequenceTypeFido2Credential.read(buf),
        )
    }

    /**
     * Sums each field's own size, so a buffer of this many bytes holds what write puts in. A field
     * written but not counted here would leave the buffer too small.
     */
    override fun allocationSize(value: LoginView) = (
            FfiConverterOptionalString.allocationSize(value.`username`)
            + FfiConverterOptionalString.allocationSize(value.`password`)
            + FfiConverterOptionalTypeDateTime.allocationSize(value.`passwordRevisionDate`)
            + FfiConverterOptionalSequenceTypeLoginUriView.allocationSize(value.`uris`)
            + FfiConverterOptionalString.allocationSize(value.`totp`)
            + FfiConverterOptionalBoolean.allocationSize(value.`autofillOnPageLoad`)
            + FfiConverterOptionalSequenceTypeFido2Credential.allocationSize(value.`fido2Credentials`)
    )

    /**
     * The order must stay username, password, passwordRevisionDate, uris, totp,
     * autofillOnPageLoad, fido2Credentials to match read.
     */
    override fun write(value: LoginView, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`username`, buf)
        FfiConverterOptionalString.write(value.`password`, buf)
        FfiConverterOptionalTypeDateTime.write(value.`passwordRevisionDate`, buf)
        FfiConverterOptionalSequenceTypeLoginUriView.write(value.`uris`, buf)
        FfiConverterOptionalString.write(value.`totp`, buf)
        FfiConverterOptionalBoolean.write(value.`autofillOnPageLoad`, buf)
        FfiConverterOptionalSequenceTypeFido2Credential.write(value.`fido2Credentials`, buf)
    }
}
