/*
 * Immutable value type for a cipher. Type-specific details sit in five nullable sub-records next
 * to type, and the lists of attachments, fields and history may be absent. Dates are Instant
 * values, and only deletedDate is nullable.
 */
package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeCipher; properties in its read order. */
data class Cipher(
    val id: String?,
    val organizationId: String?,
    val folderId: String?,
    val collectionIds: List<String>,
    val key: String?,
    val name: String,
    val notes: String?,
    val type: CipherType,
    val login: Login?,
    val identity: Identity?,
    val card: Card?,
    val secureNote: SecureNote?,
    val sshKey: SshKey?,
    val favorite: Boolean,
    val reprompt: CipherRepromptType,
    val organizationUseTotp: Boolean,
    val edit: Boolean,
    val viewPassword: Boolean,
    val localData: LocalData?,
    val attachments: List<Attachment>?,
    val fields: List<Field>?,
    val passwordHistory: List<PasswordHistory>?,
    val creationDate: Instant,
    val deletedDate: Instant?,
    val revisionDate: Instant,
) {
    /**
     * The empty companion gives extension functions a Cipher.Companion receiver.
     */
    companion object
}
