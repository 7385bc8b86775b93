/*
 * Converts a LoginUriView to and from a ByteBuffer as three optional fields in a fixed order, uri,
 * match, then uriChecksum, each handed to its own converter.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeLoginUriView: FfiConverterRustBuffer<LoginUriView> {
    override fun read(buf: ByteBuffer): LoginUriView {
        return LoginUriView(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeUriMatchType.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: LoginUriView) = (
            FfiConverterOptionalString.allocationSize(value.`uri`)
            + FfiConverterOptionalTypeUriMatchType.allocationSize(value.`match`)
            + FfiConverterOptionalString.allocationSize(value.`uriChecksum`)
    )

    /**
     * Writes in the same order read consumes them; swapping two lines here or in read would
     * misread every later field, and allocationSize must keep counting the same three fields.
     */
    override fun write(value: LoginUriView, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`uri`, buf)
        FfiConverterOptionalTypeUriMatchType.write(value.`match`, buf)
        FfiConverterOptionalString.write(value.`uriChecksum`, buf)
    }
}
