/*
 * Gives the shape of a plain JSON export so kotlinx.serialization can decode it, with defaults for
 * the optional keys an export may leave out. It also turns each decoded item into a new vault
 * item. On import, the whole document is decoded and its folders are created first. Then each item
 * is passed to toCipherView with its new folder id and the current time.
 */
package vault.repository

import com.mivera.vault.CardView
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.IdentityView
import com.mivera.vault.LoginUriView
import com.mivera.vault.LoginView
import com.mivera.vault.SecureNoteType
import com.mivera.vault.SecureNoteView
import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * The app's plain JSON export ("encrypted": false), as read back by an import: folders, and items
 * that are logins, secure notes, cards or identities.
 */
@Serializable
data class ImportedVaultJson(
    val encrypted: Boolean = false,
    val folders: List<Folder> = emptyList(),
    val items: List<Item> = emptyList(),
) {
    /**
     * The id only links items to their folder during an import, where the folder is created again
     * under a new id; name is required.
     */
    @Serializable
    data class Folder(val id: String? = null, val name: String)

    /**
     * reprompt indexes CipherRepromptType.entries directly, so 0 selects the first entry and a
     * value past the last entry throws.
     */
    @Serializable
    data class Item(
        val folderId: String? = null,
        val type: Int,
        val reprompt: Int = 0,
        val name: String,
        val notes: String? = null,
        val favorite: Boolean = false,
        val login: Login? = null,
        val card: Card? = null,
        /** The export's identity fields are named as the server's. */
        val identity: SyncResponseJson.Cipher.Identity? = null,
    ) {
        @Serializable
        data class Login(val username: String? = null, val password: String? = null, val totp: String? = null, val uris: List<Uri> = emptyList())

        @Serializable
        data class Uri(val uri: String? = null)

        @Serializable
        data class Card(
            val cardholderName: String? = null,
            val brand: String? = null,
            val number: String? = null,
            val expMonth: String? = null,
            val expYear: String? = null,
            val code: String? = null,
        )

        /** The item as a new (id-less) vault item in [folderId]. */
        fun toCipherView(folderId: String?, now: Instant): CipherView {
            /**
             * The export numbers types from 1, so type 1 picks the first CipherType entry and type
             * 2 the second. A type of 0, or one above the entry count, throws
             * IndexOutOfBoundsException.
             */
            val cipherType = CipherType.entries[type - 1]
            /**
             * The id stays null so the item is stored as a new one. Creation and revision dates
             * are both now, and edit and view-password are on.
             */
            return CipherView(
                id = null, organizationId = null, folderId = folderId, collectionIds = emptyList(), key = null,
                name = name, notes = notes, type = cipherType,
                login = login?.let { l -> LoginView(l.username, l.password, null, l.uris.map { LoginUriView(it.uri, null, null) }, l.totp, null, null) },
                identity = identity?.run {
                    // Identity fields are passed by position, so their order must match
                    // IdentityView's parameter order.
                    IdentityView(
                        title, firstName, middleName, lastName, address1, address2, address3, city, state, postalCode, country,
                        company, email, phone, ssn, username, passportNumber, licenseNumber,
                    )
                },
                card = card?.let { CardView(it.cardholderName, it.expMonth, it.expYear, it.code, it.brand, it.number) },
                secureNote = if (cipherType == CipherType.SECURE_NOTE) SecureNoteView(SecureNoteType.GENERIC) else null,
                sshKey = null, favorite = favorite, reprompt = CipherRepromptType.entries[reprompt],
                organizationUseTotp = false, edit = true, viewPassword = true, localData = null, attachments = null,
                fields = null, passwordHistory = null, creationDate = now, deletedDate = null, revisionDate = now,
            )
        }
    }
}
