// Stand-in for the native SDK's vault item encryption (part of the missing libmivera_uniffi.so):
// every user-visible string of a cipher, folder, collection or password history entry is an
// encrypted string under the item's key (or the user key), and comes back in plain text.
package nativesdk

import com.mivera.vault.Card
import com.mivera.vault.CardView
import com.mivera.vault.Cipher
import com.mivera.vault.CipherListView
import com.mivera.vault.CipherListViewType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.Collection
import com.mivera.vault.CollectionView
import com.mivera.vault.Field
import com.mivera.vault.FieldView
import com.mivera.vault.Folder
import com.mivera.vault.FolderView
import com.mivera.vault.Identity
import com.mivera.vault.IdentityView
import com.mivera.vault.LocalData
import com.mivera.vault.LocalDataView
import com.mivera.vault.Login
import com.mivera.vault.LoginListView
import com.mivera.vault.LoginUri
import com.mivera.vault.LoginUriView
import com.mivera.vault.LoginView
import com.mivera.vault.PasswordHistory
import com.mivera.vault.PasswordHistoryView
import com.mivera.vault.SecureNote
import com.mivera.vault.SecureNoteView
import com.mivera.vault.SshKey
import com.mivera.vault.SshKeyView

class VaultCodec(private val crypto: SdkCrypto) {
    private fun enc(value: String?, key: ByteArray) = value?.let { SdkCrypto.encrypt(it.toByteArray(), key) }

    private fun dec(value: String?, key: ByteArray) = value?.let { String(SdkCrypto.decrypt(it, key), Charsets.UTF_8) }

    fun encrypt(v: CipherView): Cipher {
        val k = crypto.itemKey(v.key)
        val e = { s: String? -> enc(s, k) }
        return Cipher(
            v.id, v.organizationId, v.folderId, v.collectionIds, v.key, e(v.name)!!, e(v.notes), v.type,
            v.login?.let { l ->
                Login(e(l.username), e(l.password), l.passwordRevisionDate, l.uris?.map { LoginUri(e(it.uri), it.match, it.uriChecksum) },
                    e(l.totp), l.autofillOnPageLoad, l.fido2Credentials)
            },
            v.identity?.let { i ->
                Identity(e(i.title), e(i.firstName), e(i.middleName), e(i.lastName), e(i.address1), e(i.address2), e(i.address3),
                    e(i.city), e(i.state), e(i.postalCode), e(i.country), e(i.company), e(i.email), e(i.phone), e(i.ssn),
                    e(i.username), e(i.passportNumber), e(i.licenseNumber))
            },
            v.card?.let { c -> Card(e(c.cardholderName), e(c.expMonth), e(c.expYear), e(c.code), e(c.brand), e(c.number)) },
            v.secureNote?.let { SecureNote(it.type) },
            v.sshKey?.let { s -> SshKey(e(s.privateKey)!!, e(s.publicKey)!!, e(s.fingerprint)!!) },
            v.favorite, v.reprompt, v.organizationUseTotp, v.edit, v.viewPassword,
            v.localData?.let { LocalData(it.lastUsedDate, it.lastLaunched) },
            v.attachments?.map { com.mivera.vault.Attachment(it.id, it.url, it.size, it.sizeName, e(it.fileName), it.key) },
            v.fields?.map { Field(e(it.name), e(it.value), it.type, it.linkedId) },
            v.passwordHistory?.map { PasswordHistory(e(it.password)!!, it.lastUsedDate) },
            v.creationDate, v.deletedDate, v.revisionDate,
        )
    }

    fun decrypt(c: Cipher): CipherView {
        val k = crypto.itemKey(c.key)
        val d = { s: String? -> dec(s, k) }
        return CipherView(
            c.id, c.organizationId, c.folderId, c.collectionIds, c.key, d(c.name)!!, d(c.notes), c.type,
            c.login?.let { l ->
                LoginView(d(l.username), d(l.password), l.passwordRevisionDate, l.uris?.map { LoginUriView(d(it.uri), it.match, it.uriChecksum) },
                    d(l.totp), l.autofillOnPageLoad, l.fido2Credentials)
            },
            c.identity?.let { i ->
                IdentityView(d(i.title), d(i.firstName), d(i.middleName), d(i.lastName), d(i.address1), d(i.address2), d(i.address3),
                    d(i.city), d(i.state), d(i.postalCode), d(i.country), d(i.company), d(i.email), d(i.phone), d(i.ssn),
                    d(i.username), d(i.passportNumber), d(i.licenseNumber))
            },
            c.card?.let { x -> CardView(d(x.cardholderName), d(x.expMonth), d(x.expYear), d(x.code), d(x.brand), d(x.number)) },
            c.secureNote?.let { SecureNoteView(it.type) },
            c.sshKey?.let { s -> SshKeyView(d(s.privateKey)!!, d(s.publicKey)!!, d(s.fingerprint)!!) },
            c.favorite, c.reprompt, c.organizationUseTotp, c.edit, c.viewPassword,
            c.localData?.let { LocalDataView(it.lastUsedDate, it.lastLaunched) },
            c.attachments?.map { com.mivera.vault.AttachmentView(it.id, it.url, it.size, it.sizeName, d(it.fileName), it.key) },
            c.fields?.map { FieldView(d(it.name), d(it.value), it.type, it.linkedId) },
            c.passwordHistory?.map { PasswordHistoryView(d(it.password)!!, it.lastUsedDate) },
            c.creationDate, c.deletedDate, c.revisionDate,
        )
    }

    /** The list entry: name and a subtitle in plain text, the TOTP key still encrypted. */
    fun decryptListView(c: Cipher): CipherListView {
        val v = decrypt(c)
        val subtitle = when (v.type) {
            CipherType.LOGIN -> v.login?.username ?: ""
            CipherType.CARD -> v.card?.let { listOfNotNull(it.brand, it.number?.takeLast(4)?.let { n -> "*$n" }).joinToString(", ") } ?: ""
            CipherType.IDENTITY -> v.identity?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") } ?: ""
            CipherType.SSH_KEY -> v.sshKey?.fingerprint ?: ""
            CipherType.SECURE_NOTE -> ""
        }
        val type = when (v.type) {
            CipherType.LOGIN -> CipherListViewType.Login(
                LoginListView(!c.login?.fido2Credentials.isNullOrEmpty(), c.login?.totp, v.login?.uris),
            )
            CipherType.SECURE_NOTE -> CipherListViewType.SecureNote
            CipherType.CARD -> CipherListViewType.Card
            CipherType.IDENTITY -> CipherListViewType.Identity
            CipherType.SSH_KEY -> CipherListViewType.SshKey
        }
        return CipherListView(
            v.id, v.organizationId, v.folderId, v.collectionIds, v.key, v.name, subtitle, type, v.favorite, v.reprompt,
            v.organizationUseTotp, v.edit, v.viewPassword, (v.attachments?.size ?: 0).toUInt(), v.creationDate, v.deletedDate, v.revisionDate,
        )
    }

    fun encryptFolder(f: FolderView) = Folder(f.id, enc(f.name, crypto.unlockedKey())!!, f.revisionDate)

    fun decryptFolder(f: Folder) = FolderView(f.id, dec(f.name, crypto.unlockedKey())!!, f.revisionDate)

    fun decryptCollection(c: Collection) =
        CollectionView(c.id, c.organizationId, dec(c.name, crypto.unlockedKey())!!, c.externalId, c.hidePasswords, c.readOnly, c.manage)

    fun encryptHistory(h: PasswordHistoryView) = PasswordHistory(enc(h.password, crypto.unlockedKey())!!, h.lastUsedDate)

    fun decryptHistory(h: PasswordHistory) = PasswordHistoryView(dec(h.password, crypto.unlockedKey())!!, h.lastUsedDate)
}

/**
 * Sends: the send key is a random 16-byte seed, kept encrypted under the user key and shown to
 * the user base64url-encoded (it ends the share link); the fields use a key expanded from it.
 */
class SendCodec(private val crypto: SdkCrypto) {
    private val b64url = java.util.Base64.getUrlEncoder().withoutPadding()

    private fun fieldKey(seed: ByteArray) = SdkCrypto.stretch(SdkCrypto.pbkdf2(seed, "send".toByteArray(), 1))

    fun encrypt(v: com.mivera.send.SendView): com.mivera.send.Send {
        val seed = v.key?.let { java.util.Base64.getUrlDecoder().decode(it) } ?: SdkCrypto.randomBytes(16)
        val key = fieldKey(seed)
        val e = { s: String -> SdkCrypto.encrypt(s.toByteArray(), key) }
        val password = v.newPassword?.let { java.util.Base64.getEncoder().encodeToString(SdkCrypto.pbkdf2(it.toByteArray(), seed, 100000)) }
        return com.mivera.send.Send(
            v.id, v.accessId, e(v.name), v.notes?.let(e), SdkCrypto.encrypt(seed, crypto.unlockedKey()), password, v.type,
            v.file?.let { com.mivera.send.SendFile(it.id, e(it.fileName), it.size, it.sizeName) },
            v.text?.let { com.mivera.send.SendText(it.text?.let(e), it.hidden) },
            v.maxAccessCount, v.accessCount, v.disabled, v.hideEmail, v.revisionDate, v.deletionDate, v.expirationDate,
        )
    }

    fun decrypt(s: com.mivera.send.Send): com.mivera.send.SendView {
        val seed = SdkCrypto.decrypt(s.key, crypto.unlockedKey())
        val key = fieldKey(seed)
        val d = { x: String -> String(SdkCrypto.decrypt(x, key), Charsets.UTF_8) }
        return com.mivera.send.SendView(
            s.id, s.accessId, d(s.name), s.notes?.let(d), b64url.encodeToString(seed), null, s.password != null, s.type,
            s.file?.let { com.mivera.send.SendFileView(it.id, d(it.fileName), it.size, it.sizeName) },
            s.text?.let { com.mivera.send.SendTextView(it.text?.let(d), it.hidden) },
            s.maxAccessCount, s.accessCount, s.disabled, s.hideEmail, s.revisionDate, s.deletionDate, s.expirationDate,
        )
    }
}
