package com.x8bit.mivera.data.vault.datasource.network.model

import com.mivera.vault.Cipher
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.LoginUri
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * The user's vault as the server's sync sends it: encrypted ciphers and folders.
 */
@Serializable
data class SyncResponseJson(
    val ciphers: List<Cipher> = emptyList(),
    val folders: List<Folder> = emptyList(),
) {
    /** One encrypted vault item; type follows the SDK's order (1 login, 2 note, 3 card, ...). */
    @Serializable
    data class Cipher(
        val id: String? = null,
        val folderId: String? = null,
        val name: String,
        val notes: String? = null,
        val type: Int = 1,
        val login: Login? = null,
        val card: Card? = null,
        val favorite: Boolean = false,
        val reprompt: Int = 0,
        val creationDate: String? = null,
        val revisionDate: String? = null,
        val deletedDate: String? = null,
    ) {
        @Serializable
        data class Login(
            val username: String? = null,
            val password: String? = null,
            val totp: String? = null,
            val uris: List<String>? = null,
        )

        @Serializable
        data class Card(
            val cardholderName: String? = null,
            val brand: String? = null,
            val number: String? = null,
            val expMonth: String? = null,
            val expYear: String? = null,
            val code: String? = null,
        )

        /** The SDK's form of this cipher. */
        fun toSdkCipher(): com.mivera.vault.Cipher {
            val now = Instant.EPOCH
            return com.mivera.vault.Cipher(
                id = id, organizationId = null, folderId = folderId, collectionIds = emptyList(), key = null,
                name = name, notes = notes, type = CipherType.entries[type - 1],
                login = login?.let { l ->
                    com.mivera.vault.Login(l.username, l.password, null, l.uris?.map { LoginUri(it, null, null) }, l.totp, null, null)
                },
                identity = null,
                card = card?.let { com.mivera.vault.Card(it.cardholderName, it.expMonth, it.expYear, it.code, it.brand, it.number) },
                secureNote = null, sshKey = null, favorite = favorite,
                reprompt = CipherRepromptType.entries[reprompt], organizationUseTotp = false, edit = true,
                viewPassword = true, localData = null, attachments = null, fields = null, passwordHistory = null,
                creationDate = creationDate?.let(Instant::parse) ?: now,
                deletedDate = deletedDate?.let(Instant::parse),
                revisionDate = revisionDate?.let(Instant::parse) ?: now,
            )
        }
    }

    /** The user's profile, with the organizations the user belongs to. */
    @Serializable
    data class Profile(
        val id: String,
        val organizations: List<Organization>? = null,
    ) {
        /** One organization membership. */
        @Serializable
        data class Organization(
            val id: String,
            val name: String? = null,
            @kotlinx.serialization.SerialName("useKeyConnector") val shouldUseKeyConnector: Boolean = false,
            val type: Int = 0,
            val permissions: Permissions = Permissions(),
        )

        /** What the user may do in an organization. */
        @Serializable
        data class Permissions(
            @kotlinx.serialization.SerialName("manageResetPassword") val shouldManageResetPassword: Boolean = false,
        )
    }

    /** One organization policy; [data] holds its settings, typed by [type]. */
    @Serializable
    data class Policy(
        val id: String,
        val organizationId: String,
        val type: PolicyTypeJson,
        @kotlinx.serialization.SerialName("enabled") val isEnabled: Boolean,
        val data: kotlinx.serialization.json.JsonObject? = null,
    )

    @Serializable
    data class Folder(
        val id: String? = null,
        val name: String,
        val revisionDate: String? = null,
    )
}

/** The network form of an SDK cipher. */
fun Cipher.toNetworkCipher(): SyncResponseJson.Cipher = SyncResponseJson.Cipher(
    id = id, folderId = folderId, name = name, notes = notes, type = type.ordinal + 1,
    login = login?.let { l -> SyncResponseJson.Cipher.Login(l.username, l.password, l.totp, l.uris?.mapNotNull { it.uri }) },
    card = card?.let { SyncResponseJson.Cipher.Card(it.cardholderName, it.brand, it.number, it.expMonth, it.expYear, it.code) },
    favorite = favorite, reprompt = reprompt.ordinal,
    creationDate = creationDate.toString(), revisionDate = revisionDate.toString(),
    deletedDate = deletedDate?.toString(),
)
