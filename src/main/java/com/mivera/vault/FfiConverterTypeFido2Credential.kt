/*
 * Converts Fido2Credential to and from a positional layout of thirteen fields: eight required
 * strings, four optional strings and a trailing creation timestamp from the core converter. read,
 * allocationSize and write walk the fields in one order, since the layout holds no field names.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeFido2Credential : FfiConverterRustBuffer<Fido2Credential> {
    /**
     * Required and optional string reads interleave, so reordering them would misread the buffer
     * or assign values to the wrong properties, even though every read produces a string.
     */
    override fun read(buf: ByteBuffer): Fido2Credential {
        return Fido2Credential(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterString.read(buf),
            com.mivera.core.FfiConverterTimestamp.read(buf),
        )
    }

    /**
     * Each term matches a write below. counter and discoverable are Strings here and are sized
     * like any other string.
     */
    override fun allocationSize(value: Fido2Credential) = (
        FfiConverterString.allocationSize(value.credentialId)
        + FfiConverterString.allocationSize(value.keyType)
        + FfiConverterString.allocationSize(value.keyAlgorithm)
        + FfiConverterString.allocationSize(value.keyCurve)
        + FfiConverterString.allocationSize(value.keyValue)
        + FfiConverterString.allocationSize(value.rpId)
        + FfiConverterOptionalString.allocationSize(value.userHandle)
        + FfiConverterOptionalString.allocationSize(value.userName)
        + FfiConverterString.allocationSize(value.counter)
        + FfiConverterOptionalString.allocationSize(value.rpName)
        + FfiConverterOptionalString.allocationSize(value.userDisplayName)
        + FfiConverterString.allocationSize(value.discoverable)
        + com.mivera.core.FfiConverterTimestamp.allocationSize(value.creationDate)
    )

    override fun write(value: Fido2Credential, buf: ByteBuffer) {
        FfiConverterString.write(value.credentialId, buf)
        FfiConverterString.write(value.keyType, buf)
        FfiConverterString.write(value.keyAlgorithm, buf)
        FfiConverterString.write(value.keyCurve, buf)
        FfiConverterString.write(value.keyValue, buf)
        FfiConverterString.write(value.rpId, buf)
        // userHandle and userName are the first optional fields, coming after six required
        // strings.
        FfiConverterOptionalString.write(value.userHandle, buf)
        FfiConverterOptionalString.write(value.userName, buf)
        FfiConverterString.write(value.counter, buf)
        FfiConverterOptionalString.write(value.rpName, buf)
        FfiConverterOptionalString.write(value.userDisplayName, buf)
        FfiConverterString.write(value.discoverable, buf)
        // creationDate is non-null and always last, written through the core Timestamp converter.
        com.mivera.core.FfiConverterTimestamp.write(value.creationDate, buf)
    }
}
