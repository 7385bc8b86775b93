/*
 * Converts CipherView to and from the positional byte layout by handing each of its 25 properties
 * to a field converter, in constructor order. read, allocationSize and write must list the fields
 * in that same order, because nothing on the wire names a field, so moving one entry shifts every
 * field after it. allocationSize gives lowerIntoRustBuffer the buffer size that write then fills.
 */
package com.mivera.vault

import java.nio.ByteBuffer

public object FfiConverterTypeCipherView : FfiConverterRustBuffer<CipherView> {
    /**
     * Arguments are passed by position, so their order must match both the constructor and the
     * order write emits. The three leading UUID reads fill id, organizationId and folderId.
     */
    override fun read(buf: ByteBuffer): CipherView {
        return CipherView(
            FfiConverterOptionalTypeUuid.read(buf),
            FfiConverterOptionalTypeUuid.read(buf),
            FfiConverterOptionalTypeUuid.read(buf),
            FfiConverterSequenceTypeUuid.read(buf),
            FfiConverterOptionalTypeEncString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeCipherType.read(buf),
            FfiConverterOptionalTypeLoginView.read(buf),
            FfiConverterOptionalTypeIdentityView.read(buf),
            FfiConverterOptionalTypeCardView.read(buf),
            FfiConverterOptionalTypeSecureNoteView.read(buf),
            FfiConverterOptionalTypeSshKeyView.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeCipherRepromptType.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeLocalDataView.read(buf),
            FfiConverterOptionalSequenceTypeAttachmentView.read(buf),
            FfiConverterOptionalSequenceTypeFieldView.read(buf),
            FfiConverterOptionalSequenceTypePasswordHistoryView.read(buf),
            com.mivera.core.FfiConverterTimestamp.read(buf),
            FfiConverterOptionalTypeDateTime.read(buf),
            com.mivera.core.FfiConverterTimestamp.read(buf),
        )
    }

    /**
     * Sums each field's own size; for example, the four Boolean fields contribute 4 bytes, one
     * each, whatever their values.
     */
    override fun allocationSize(value: CipherView) = (
        FfiConverterOptionalTypeUuid.allocationSize(value.id)
        + FfiConverterOptionalTypeUuid.allocationSize(value.organizationId)
        + FfiConverterOptionalTypeUuid.allocationSize(value.folderId)
        + FfiConverterSequenceTypeUuid.allocationSize(value.collectionIds)
        + FfiConverterOptionalTypeEncString.allocationSize(value.key)
        + FfiConverterString.allocationSize(value.name)
        + FfiConverterOptionalString.allocationSize(value.notes)
        + FfiConverterTypeCipherType.allocationSize(value.type)
        + FfiConverterOptionalTypeLoginView.allocationSize(value.login)
        + FfiConverterOptionalTypeIdentityView.allocationSize(value.identity)
        + FfiConverterOptionalTypeCardView.allocationSize(value.card)
        + FfiConverterOptionalTypeSecureNoteView.allocationSize(value.secureNote)
        + FfiConverterOptionalTypeSshKeyView.allocationSize(value.sshKey)
        + FfiConverterBoolean.allocationSize(value.favorite)
        + FfiConverterTypeCipherRepromptType.allocationSize(value.reprompt)
        + FfiConverterBoolean.allocationSize(value.organizationUseTotp)
        + FfiConverterBoolean.allocationSize(value.edit)
        + FfiConverterBoolean.allocationSize(value.viewPassword)
        + FfiConverterOptionalTypeLocalDataView.allocationSize(value.localData)
        + FfiConverterOptionalSequenceTypeAttachmentView.allocationSize(value.attachments)
        + FfiConverterOptionalSequenceTypeFieldView.allocationSize(value.fields)
        + FfiConverterOptionalSequenceTypePasswordHistoryView.allocationSize(value.passwordHistory)
        + com.mivera.core.FfiConverterTimestamp.allocationSize(value.creationDate)
        + FfiConverterOptionalTypeDateTime.allocationSize(value.deletedDate)
        + com.mivera.core.FfiConverterTimestamp.allocationSize(value.revisionDate)
    )

    /**
     * Must emit exactly the sequence read consumes, with nothing extra or missing, so the native
     * side and read agree byte for byte.
     */
    override fun write(value: CipherView, buf: ByteBuffer) {
        FfiConverterOptionalTypeUuid.write(value.id, buf)
        FfiConverterOptionalTypeUuid.write(value.organizationId, buf)
        FfiConverterOptionalTypeUuid.write(value.folderId, buf)
        // collectionIds is non-null, so it goes through the plain sequence converter and carries
        // no presence byte.
        FfiConverterSequenceTypeUuid.write(value.collectionIds, buf)
        // key is a String? on this side but is encoded with the EncString converter, not the plain
        // optional string one.
        FfiConverterOptionalTypeEncString.write(value.key, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterOptionalString.write(value.notes, buf)
        FfiConverterTypeCipherType.write(value.type, buf)
        // The five optional sub-records are written one after another, each with its own presence
        // handling, separately from the type written just before.
        FfiConverterOptionalTypeLoginView.write(value.login, buf)
        FfiConverterOptionalTypeIdentityView.write(value.identity, buf)
        FfiConverterOptionalTypeCardView.write(value.card, buf)
        FfiConverterOptionalTypeSecureNoteView.write(value.secureNote, buf)
        FfiConverterOptionalTypeSshKeyView.write(value.sshKey, buf)
        FfiConverterBoolean.write(value.favorite, buf)
        // reprompt sits between favorite and the other three flags, so the Boolean bytes are not
        // contiguous.
        FfiConverterTypeCipherRepromptType.write(value.reprompt, buf)
        FfiConverterBoolean.write(value.organizationUseTotp, buf)
        FfiConverterBoolean.write(value.edit, buf)
        FfiConverterBoolean.write(value.viewPassword, buf)
        FfiConverterOptionalTypeLocalDataView.write(value.localData, buf)
        FfiConverterOptionalSequenceTypeAttachmentView.write(value.attachments, buf)
        FfiConverterOptionalSequenceTypeFieldView.write(value.fields, buf)
        FfiConverterOptionalSequenceTypePasswordHistoryView.write(value.passwordHistory, buf)
        // The two required dates use the core Timestamp converter. deletedDate, between them, may
        // be null and uses the optional date-time converter instead.
        com.mivera.core.FfiConverterTimestamp.write(value.creationDate, buf)
        FfiConverterOptionalTypeDateTime.write(value.deletedDate, buf)
        com.mivera.core.FfiConverterTimestamp.write(value.revisionDate, buf)
    }
}
