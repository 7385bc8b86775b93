/*
 * Same shape as Cipher, with each nested record replaced by its View type. The other properties
 * keep the same names, nullability and types.
 */
package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeCipherView; properties in its read order. */
data class CipherView(
    val id: String?,
    val organizationId: String?,
    val folderId: String?,
    val collectionIds: List<String>,
    val key: String?,
    val name: String,
    val notes: String?,
    val type: CipherType,
    val login: LoginView?,
    val identity: IdentityView?,
    val card: CardView?,
    val secureNote: SecureNoteView?,
    val sshKey: SshKeyView?,
    val favorite: Boolean,
    val reprompt: CipherRepromptType,
    val organizationUseTotp: Boolean,
    val edit: Boolean,
    val viewPassword: Boolean,
    val localData: LocalDataView?,
    val attachments: List<AttachmentView>?,
    val fields: List<FieldView>?,
    val passwordHistory: List<PasswordHistoryView>?,
    val creationDate: Instant,
    val deletedDate: Instant?,
    val revisionDate: Instant,
) {
    /**
     * The empty companion lets code declare extension functions on CipherView.Companion.
     */
    companion object
}
