/*
 * Turns a Cipher record into a flat run of bytes in a ByteBuffer and back, with no field names or
 * tags of its own. Each of the 25 fields is handed in turn to its own converter object, so a
 * field's meaning comes only from its position in the stream. read builds the record,
 * allocationSize adds up the bytes each field will take, and write emits the fields. All three
 * walk the fields in the same order, and the byte layout depends on that order staying in step.
 */
package com.mivera.vault

import com.mivera.core.FfiConverterTimestamp
import com.mivera.crypto.FfiConverterString
import java.nio.ByteBuffer

public object FfiConverterTypeCipher: FfiConverterRustBuffer<Cipher> {
    /**
     * Kotlin evaluates the named arguments below in the order they are written, so the fields are
     * taken from buf in this order, starting at its current position. Each nested converter moves
     * the position past what it reads. Nothing here catches a failing nested read, so its
     * exception escapes and buf is left partway through the record.
     */
    override fun read(buf: ByteBuffer): Cipher {
        return Cipher(
            id = FfiConverterOptionalTypeUuid.read(buf),
            organizationId = FfiConverterOptionalTypeUuid.read(buf),
            folderId = FfiConverterOptionalTypeUuid.read(buf),
            collectionIds = FfiConverterSequenceTypeUuid.read(buf),
            key = FfiConverterOptionalTypeEncString.read(buf),
            name = FfiConverterString.read(buf),
            notes = FfiConverterOptionalTypeEncString.read(buf),
            type = FfiConverterTypeCipherType.read(buf),
            login = FfiConverterOptionalTypeLogin.read(buf),
            identity = FfiConverterOptionalTypeIdentity.read(buf),
            card = FfiConverterOptionalTypeCard.read(buf),
            secureNote = FfiConverterOptionalTypeSecureNote.read(buf),
            sshKey = FfiConverterOptionalTypeSshKey.read(buf),
            favorite = FfiConverterBoolean.read(buf),
            reprompt = FfiConverterTypeCipherRepromptType.read(buf),
            organizationUseTotp = FfiConverterBoolean.read(buf),
            edit = FfiConverterBoolean.read(buf),
            viewPassword = FfiConverterBoolean.read(buf),
            localData = FfiConverterOptionalTypeLocalData.read(buf),
            attachments = FfiConverterOptionalSequenceTypeAttachment.read(buf),
            fields = FfiConverterOptionalSequenceTypeField.read(buf),
            passwordHistory = FfiConverterOptionalSequenceTypePasswordHistory.read(buf),
            creationDate = FfiConverterTimestamp.read(buf),
            deletedDate = FfiConverterOptionalTypeDateTime.read(buf),
            revisionDate = FfiConverterTimestamp.read(buf),
        )
    }

    /**
     * The total is the sum of the per-field sizes, so a buffer of this size has room for
     * everything write puts. Adding, removing or reordering a field in write without the same
     * change here would make the two disagree.
     */
    override fun allocationSize(value: Cipher): ULong {
        return (
            FfiConverterOptionalTypeUuid.allocationSize(value.id)
            + FfiConverterOptionalTypeUuid.allocationSize(value.organizationId)
            + FfiConverterOptionalTypeUuid.allocationSize(value.folderId)
            + FfiConverterSequenceTypeUuid.allocationSize(value.collectionIds)
            + FfiConverterOptionalTypeEncString.allocationSize(value.key)
            + FfiConverterString.allocationSize(value.name)
            + FfiConverterOptionalTypeEncString.allocationSize(value.notes)
            + FfiConverterTypeCipherType.allocationSize(value.type)
            + FfiConverterOptionalTypeLogin.allocationSize(value.login)
            + FfiConverterOptionalTypeIdentity.allocationSize(value.identity)
            + FfiConverterOptionalTypeCard.allocationSize(value.card)
            + FfiConverterOptionalTypeSecureNote.allocationSize(value.secureNote)
            + FfiConverterOptionalTypeSshKey.allocationSize(value.sshKey)
            + FfiConverterBoolean.allocationSize(value.favorite)
            + FfiConverterTypeCipherRepromptType.allocationSize(value.reprompt)
            + FfiConverterBoolean.allocationSize(value.organizationUseTotp)
            + FfiConverterBoolean.allocationSize(value.edit)
            + FfiConverterBoolean.allocationSize(value.viewPassword)
            + FfiConverterOptionalTypeLocalData.allocationSize(value.localData)
            + FfiConverterOptionalSequenceTypeAttachment.allocationSize(value.attachments)
            + FfiConverterOptionalSequenceTypeField.allocationSize(value.fields)
            + FfiConverterOptionalSequenceTypePasswordHistory.allocationSize(value.passwordHistory)
            + FfiConverterTimestamp.allocationSize(value.creationDate)
            + FfiConverterOptionalTypeDateTime.allocationSize(value.deletedDate)
            + FfiConverterTimestamp.allocationSize(value.revisionDate)
        )
    }

    /**
     * Must emit fields in exactly the order read consumes them. Swapping key and notes, which
     * share a converter, would still decode without error, but each value would land in the
     * other's slot.
     */
    override fun write(value: Cipher, buf: ByteBuffer) {
            FfiConverterOptionalTypeUuid.write(value.id, buf)
            FfiConverterOptionalTypeUuid.write(value.organizationId, buf)
            FfiConverterOptionalTypeUuid.write(value.folderId, buf)
            FfiConverterSequenceTypeUuid.write(value.collectionIds, buf)
            FfiConverterOptionalTypeEncString.write(value.key, buf)
            // name is the one required string and goes through FfiConverterString from
            // com.mivera.crypto, while key and notes go through the optional EncString converter.
            FfiConverterString.write(value.name, buf)
            FfiConverterOptionalTypeEncString.write(value.notes, buf)
            FfiConverterTypeCipherType.write(value.type, buf)
            FfiConverterOptionalTypeLogin.write(value.login, buf)
            FfiConverterOptionalTypeIdentity.write(value.identity, buf)
            FfiConverterOptionalTypeCard.write(value.card, buf)
            FfiConverterOptionalTypeSecureNote.write(value.secureNote, buf)
            FfiConverterOptionalTypeSshKey.write(value.sshKey, buf)
            // favorite, organizationUseTotp, edit and viewPassword share one Boolean converter and
            // are told apart only by position, with reprompt sitting between the first and second.
            FfiConverterBoolean.write(value.favorite, buf)
            FfiConverterTypeCipherRepromptType.write(value.reprompt, buf)
            FfiConverterBoolean.write(value.organizationUseTotp, buf)
            FfiConverterBoolean.write(value.edit, buf)
            FfiConverterBoolean.write(value.viewPassword, buf)
            FfiConverterOptionalTypeLocalData.write(value.localData, buf)
            FfiConverterOptionalSequenceTypeAttachment.write(value.attachments, buf)
            FfiConverterOptionalSequenceTypeField.write(value.fields, buf)
            FfiConverterOptionalSequenceTypePasswordHistory.write(value.passwordHistory, buf)
            // creationDate and revisionDate use the timestamp converter from com.mivera.core,
            // while deletedDate uses FfiConverterOptionalTypeDateTime, so the two kinds of date
            // are encoded by different converters.
            FfiConverterTimestamp.write(value.creationDate, buf)
            FfiConverterOptionalTypeDateTime.write(value.deletedDate, buf)
            FfiConverterTimestamp.write(value.revisionDate, buf)
    }
}
