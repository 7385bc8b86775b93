/*
 * Converts Fido2CredentialAutofillView to and from a ByteBuffer as five fields in a fixed
 * sequence: credentialId, cipherId, rpId, userNameForUi, userHandle. read consumes them in that
 * order, allocationSize adds up each field's size, and write emits them in the same order, so the
 * three methods have to change together.
 */
package com.mivera.fido

import java.nio.ByteBuffer

public object FfiConverterTypeFido2CredentialAutofillView: FfiConverterRustBuffer<Fido2CredentialAutofillView> {
    override fun read(buf: ByteBuffer): Fido2CredentialAutofillView {
        return Fido2CredentialAutofillView(
            credentialId = FfiConverterByteArray.read(buf),
            cipherId = com.mivera.core.FfiConverterString.read(buf),
            rpId = FfiConverterString.read(buf),
            userNameForUi = FfiConverterOptionalString.read(buf),
            userHandle = FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: Fido2CredentialAutofillView) = (
            FfiConverterByteArray.allocationSize(value.credentialId) +
            com.mivera.core.FfiConverterString.allocationSize(value.cipherId) +
            FfiConverterString.allocationSize(value.rpId) +
            FfiConverterOptionalString.allocationSize(value.userNameForUi) +
            FfiConverterByteArray.allocationSize(value.userHandle)
    )

    override fun write(value: Fido2CredentialAutofillView, buf: ByteBuffer) {
            FfiConverterByteArray.write(value.credentialId, buf)
            // cipherId goes through the com.mivera.core string converter while rpId uses this
            // package's FfiConverterString, and read and allocationSize pair the same converter
            // with each field as write does here.
            com.mivera.core.FfiConverterString.write(value.cipherId, buf)
            FfiConverterString.write(value.rpId, buf)
            FfiConverterOptionalString.write(value.userNameForUi, buf)
            FfiConverterByteArray.write(value.userHandle, buf)
    }
}
