/*
 * Serializes a CipherListView, a slimmer record than Cipher, to and from a ByteBuffer by calling
 * one converter per field in a fixed order. read, allocationSize and write list the same 17 fields
 * in the same sequence, and only that shared order tells the reader which bytes belong to which
 * field. Its first six fields use the same converters in the same order as Cipher's first six, and
 * the two layouts diverge at subtitle.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import java.nio.ByteBuffer

public object FfiConverterTypeCipherListView: FfiConverterRustBuffer<CipherListView> {
    /**
     * Arguments are evaluated top to bottom, so buf is read in this order. The type field decodes
     * through FfiConverterTypeCipherListViewType, which reads extra bytes after its tag when the
     * variant is Login.
     */
    override fun read(buf: ByteBuffer): CipherListView {
        return CipherListView(
            id = FfiConverterOptionalTypeUuid.read(buf),
            organizationId = FfiConverterOptionalTypeUuid.read(buf),
            folderId = FfiConverterOptionalTypeUuid.read(buf),
            collectionIds = FfiConverterSequenceTypeUuid.read(buf),
            key = FfiConverterOptionalTypeEncString.read(buf),
            name = FfiConverterString.read(buf),
            subtitle = FfiConverterString.read(buf),
            type = FfiConverterTypeCipherListViewType.read(buf),
            favorite = FfiConverterBoolean.read(buf),
            reprompt = FfiConverterTypeCipherRepromptType.read(buf),
            organizationUseTotp = FfiConverterBoolean.read(buf),
            edit = FfiConverterBoolean.read(buf),
            viewPassword = FfiConverterBoolean.read(buf),
            attachments = FfiConverterUInt.read(buf),
            creationDate = FfiConverterTimestamp.read(buf),
            deletedDate = FfiConverterOptionalTypeDateTime.read(buf),
            revisionDate = FfiConverterTimestamp.read(buf),
        )
    }

    /**
     * Sums each field's size. It must name the same fields as write so that the total covers
     * exactly what write emits.
     */
    override fun allocationSize(value: CipherListView): ULong {
        return (
            FfiConverterOptionalTypeUuid.allocationSize(value.id)
            + FfiConverterOptionalTypeUuid.allocationSize(value.organizationId)
            + FfiConverterOptionalTypeUuid.allocationSize(value.folderId)
            + FfiConverterSequenceTypeUuid.allocationSize(value.collectionIds)
            + FfiConverterOptionalTypeEncString.allocationSize(value.key)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterString.allocationSize(value.subtitle)
            + FfiConverterTypeCipherListViewType.allocationSize(value.type)
            + FfiConverterBoolean.allocationSize(value.favorite)
            + FfiConverterTypeCipherRepromptType.allocationSize(value.reprompt)
            + FfiConverterBoolean.allocationSize(value.organizationUseTotp)
            + FfiConverterBoolean.allocationSize(value.edit)
            + FfiConverterBoolean.allocationSize(value.viewPassword)
            + FfiConverterUInt.allocationSize(value.attachments)
            + FfiConverterTimestamp.allocationSize(value.creationDate)
            + FfiConverterOptionalTypeDateTime.allocationSize(value.deletedDate)
            + FfiConverterTimestamp.allocationSize(value.revisionDate)
        )
    }

    /**
     * This order is the wire contract with read. A field inserted anywhere other than where read
     * expects it shifts every later field.
     */
    override fun write(value: CipherListView, buf: ByteBuffer) {
            FfiConverterOptionalTypeUuid.write(value.id, buf)
            FfiConverterOptionalTypeUuid.write(value.organizationId, buf)
            FfiConverterOptionalTypeUuid.write(value.folderId, buf)
            FfiConverterSequenceTypeUuid.write(value.collectionIds, buf)
            FfiConverterOptionalTypeEncString.write(value.key, buf)
            FfiConverterString.write(value.name, buf)
            FfiConverterString.write(value.subtitle, buf)
            FfiConverterTypeCipherListViewType.write(value.type, buf)
            FfiConverterBoolean.write(value.favorite, buf)
            FfiConverterTypeCipherRepromptType.write(value.reprompt, buf)
            FfiConverterBoolean.write(value.organizationUseTotp, buf)
            FfiConverterBoolean.write(value.edit, buf)
            FfiConverterBoolean.write(value.viewPassword, buf)
            // attachments is written as a single UInt here, whereas Cipher writes its field of the
            // same name as an optional sequence of Attachment records.
            FfiConverterUInt.write(value.attachments, buf)
            FfiConverterTimestamp.write(value.creationDate, buf)
            FfiConverterOptionalTypeDateTime.write(value.deletedDate, buf)
            FfiConverterTimestamp.write(value.revisionDate, buf)
    }
}
