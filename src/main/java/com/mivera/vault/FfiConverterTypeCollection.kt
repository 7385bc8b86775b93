/*
 * Reads and writes Collection as seven positional fields: an optional UUID id, two required
 * strings, an optional externalId and three Booleans, in the same order in all three methods.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeCollection : FfiConverterRustBuffer<Collection> {
    override fun read(buf: ByteBuffer): Collection {
        return Collection(
            FfiConverterOptionalTypeUuid.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The three Boolean flags add exactly 3 bytes.
     */
    override fun allocationSize(value: Collection) = (
        FfiConverterOptionalTypeUuid.allocationSize(value.id)
        + FfiConverterString.allocationSize(value.organizationId)
        + FfiConverterString.allocationSize(value.name)
        + FfiConverterOptionalString.allocationSize(value.externalId)
        + FfiConverterBoolean.allocationSize(value.hidePasswords)
        + FfiConverterBoolean.allocationSize(value.readOnly)
        + FfiConverterBoolean.allocationSize(value.manage)
    )

    /**
     * With hidePasswords true, readOnly false and manage true, the last three bytes written are 1,
     * 0, 1.
     */
    override fun write(value: Collection, buf: ByteBuffer) {
        FfiConverterOptionalTypeUuid.write(value.id, buf)
        // organizationId is required here, so it uses the plain string converter with no presence
        // byte.
        FfiConverterString.write(value.organizationId, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.externalId, buf)
        FfiConverterBoolean.write(value.hidePasswords, buf)
        FfiConverterBoolean.write(value.readOnly, buf)
        FfiConverterBoolean.write(value.manage, buf)
    }
}
