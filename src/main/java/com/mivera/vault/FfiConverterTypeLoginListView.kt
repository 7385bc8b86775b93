/*
 * Converts a LoginListView to and from a byte buffer as hasFido2, totp and uris in that order,
 * where hasFido2 is a plain Boolean with no null case.
 */
package com.mivera.vault

import java.nio.ByteBuffer

/**
 * @suppress
 * */
public object FfiConverterTypeLoginListView : FfiConverterRustBuffer<LoginListView> {
    override fun read(buf: ByteBuffer): LoginListView {
        return LoginListView(
            hasFido2 = FfiConverterBoolean.read(buf),
            totp = FfiConverterOptionalTypeEncString.read(buf),
            uris = FfiConverterOptionalSequenceTypeLoginUriView.read(buf),
        )
    }

    override fun allocationSize(value: LoginListView): ULong =
        FfiConverterBoolean.allocationSize(value.hasFido2) +
            FfiConverterOptionalTypeEncString.allocationSize(value.totp) +
            FfiConverterOptionalSequenceTypeLoginUriView.allocationSize(value.uris)

    override fun write(
        value: LoginListView,
        buf: ByteBuffer,
    ) {
        // hasFido2 goes first and cannot be null, so read decodes it before any optional field.
        FfiConverterBoolean.write(value.hasFido2, buf)
        FfiConverterOptionalTypeEncString.write(value.totp, buf)
        FfiConverterOptionalSequenceTypeLoginUriView.write(value.uris, buf)
    }
}
