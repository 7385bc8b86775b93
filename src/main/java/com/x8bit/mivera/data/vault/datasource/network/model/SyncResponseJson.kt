/*
 * Holds the JSON shape of a vault sync and converts one cipher between that shape and the SDK's
 * Cipher. Decoding fills ciphers and folders, each an empty list when its key is absent, and the
 * nested classes mirror the cipher's parts. toSdkCipher maps each integer code to an SDK enum by
 * position and parses date strings into Instants. toNetworkCipher reverses it, writing positions
 * back, so a login, ordinal 0 of CipherType, becomes type 1. Profile and Policy are declared for
 * decoding only; neither conversion reads them.
 */
package com.x8bit.mivera.data.vault.datasource.network.model

import com.mivera.vault.Cipher
import com.mivera.vault.CipherRepromptType
import com.mivera.vault.CipherType
import com.mivera.vault.FieldType
import com.mivera.vault.LoginUri
import com.mivera.vault.SecureNoteType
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
        val identity: Identity? = null,
        val secureNote: SecureNote? = null,
        val sshKey: SshKey? = null,
        val fields: List<Field>? = null,
        val favorite: Boolean = false,
        val reprompt: Int = 0,
        val creationDate: String? = null,
        val revisionDate: String? = null,
        val deletedDate: String? = null,
    ) {
        /**
         * uris are bare strings. toSdkCipher wraps each one in a LoginUri with its other two
         * values null, and toNetworkCipher keeps only the uris whose uri is not null.
         */
        @Serializable
        data class Login(
            val username: String? = null,
            val password: String? = null,
            val totp: String? = null,
            val uris: List<String>? = null,
            val fido2Credentials: List<Fido2Credential>? = null,
        )

        /** A passkey, every value still encrypted but the creation date. */
        @Serializable
        data class Fido2Credential(
            val credentialId: String, val keyType: String, val keyAlgorithm: String, val keyCurve: String, val keyValue: String,
            val rpId: String, val userHandle: String? = null, val userName: String? = null, val counter: String,
            val rpName: String? = null, val userDisplayName: String? = null, val discoverable: String, val creationDate: String,
        )

        /**
         * The conversions pass these values by position in a different order. Toward the SDK the
         * order is cardholderName, expMonth, expYear, code, brand, number; the JSON uses the
         * declared order. Reordering the fields here means changing both calls.
         */
        @Serializable
        data class Card(
            val cardholderName: String? = null,
            val brand: String? = null,
            val number: String? = null,
            val expMonth: String? = null,
            val expYear: String? = null,
            val code: String? = null,
        )

        /**
         * Both conversions pass these eighteen values by position in this order, so reordering
         * them here must be matched in each.
         */
        @Serializable
        data class Identity(
            val title: String? = null, val firstName: String? = null, val middleName: String? = null, val lastName: String? = null,
            val address1: String? = null, val address2: String? = null, val address3: String? = null, val city: String? = null,
            val state: String? = null, val postalCode: String? = null, val country: String? = null, val company: String? = null,
            val email: String? = null, val phone: String? = null, val ssn: String? = null, val username: String? = null,
            val passportNumber: String? = null, val licenseNumber: String? = null,
        )

        /** type: 0 generic. */
        @Serializable
        data class SecureNote(val type: Int = 0)

        /**
         * All three values are required in the JSON; toNetworkCipher fills keyFingerprint from the
         * SDK key's fingerprint.
         */
        @Serializable
        data class SshKey(val privateKey: String, val publicKey: String, val keyFingerprint: String)

        /** A custom field; type: 0 text, 1 hidden, 2 boolean, 3 linked. */
        @Serializable
        data class Field(val name: String? = null, val value: String? = null, val type: Int = 0, val linkedId: Long? = null)

        /** The SDK's form of this cipher. */
        fun toSdkCipher(): com.mivera.vault.Cipher {
            // Taken for creationDate and revisionDate when the JSON lacks them, so such a cipher
            // gets the epoch instant; deletedDate stays null instead.
            val now = Instant.EPOCH
            // type is 1-based: CipherType.entries[type - 1] turns the default 1 into the first
            // entry, while 0 or a number past the end throws IndexOutOfBoundsException. reprompt,
            // the secure-note type and the field type index their enums from 0. organizationId,
            // key, attachments and passwordHistory are left null and collectionIds is empty,
            // because the JSON carries none of them; edit and viewPassword are set to true.
            return com.mivera.vault.Cipher(
                id = id, organizationId = null, folderId = folderId, collectionIds = emptyList(), key = null,
                name = name, notes = notes, type = CipherType.entries[type - 1],
                login = login?.let { l ->
                    com.mivera.vault.Login(
                        l.username, l.password, null, l.uris?.map { LoginUri(it, null, null) }, l.totp, null,
                        l.fido2Credentials?.map {
                            // creationDate is the only passkey value parsed here. Instant.parse
                            // throws on text that is not ISO-8601, which fails the whole
                            // conversion.
                            com.mivera.vault.Fido2Credential(
                                it.credentialId, it.keyType, it.keyAlgorithm, it.keyCurve, it.keyValue, it.rpId, it.userHandle, it.userName,
                                it.counter, it.rpName, it.userDisplayName, it.discoverable, Instant.parse(it.creationDate),
                            )
                        },
                    )
                },
                identity = identity?.run {
                    // run makes the JSON identity the receiver, so the bare names below read its
                    // properties rather than the cipher's.
                    com.mivera.vault.Identity(
                        title, firstName, middleName, lastName, address1, address2, address3, city, state, postalCode, country,
                        company, email, phone, ssn, username, passportNumber, licenseNumber,
                    )
                },
                card = card?.let { com.mivera.vault.Card(it.cardholderName, it.expMonth, it.expYear, it.code, it.brand, it.number) },
                secureNote = secureNote?.let { com.mivera.vault.SecureNote(SecureNoteType.entries[it.type]) },
                sshKey = sshKey?.let { com.mivera.vault.SshKey(it.privateKey, it.publicKey, it.keyFingerprint) }, favorite = favorite,
                reprompt = CipherRepromptType.entries[reprompt], organizationUseTotp = false, edit = true,
                viewPassword = true, localData = null, attachments = null,
                fields = fields?.map { com.mivera.vault.Field(it.name, it.value, FieldType.entries[it.type], it.linkedId?.toUInt()) },
                passwordHistory = null,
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

    /**
     * The element type of folders, and of a successful folder update; only name is required in the
     * JSON.
     */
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
    login = login?.let { l ->
        SyncResponseJson.Cipher.Login(
            l.username, l.password, l.totp, l.uris?.mapNotNull { it.uri },
            l.fido2Credentials?.map {
                // The SDK passkey's creationDate is an Instant; toString writes it in the ISO-8601
                // form that toSdkCipher parses back.
                SyncResponseJson.Cipher.Fido2Credential(
                    it.credentialId, it.keyType, it.keyAlgorithm, it.keyCurve, it.keyValue, it.rpId, it.userHandle, it.userName,
                    it.counter, it.rpName, it.userDisplayName, it.discoverable, it.creationDate.toString(),
                )
            },
        )
    },
    card = card?.let { SyncResponseJson.Cipher.Card(it.cardholderName, it.brand, it.number, it.expMonth, it.expYear, it.code) },
    identity = identity?.run {
        // Passes the same eighteen values in the same order as the Identity call in toSdkCipher.
        SyncResponseJson.Cipher.Identity(
            title, firstName, middleName, lastName, address1, address2, address3, city, state, postalCode, country,
            company, email, phone, ssn, username, passportNumber, licenseNumber,
        )
    },
    secureNote = secureNote?.let { SyncResponseJson.Cipher.SecureNote(it.type.ordinal) },
    sshKey = sshKey?.let { SyncResponseJson.Cipher.SshKey(it.privateKey, it.publicKey, it.fingerprint) },
    fields = fields?.map { SyncResponseJson.Cipher.Field(it.name, it.value, it.type.ordinal, it.linkedId?.toLong()) },
    favorite = favorite, reprompt = reprompt.ordinal,
    creationDate = creationDate.toString(), revisionDate = revisionDate.toString(),
    deletedDate = deletedDate?.toString(),
)
