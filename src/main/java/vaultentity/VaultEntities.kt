package vaultentity

import java.time.ZonedDateTime

/** A stored cipher: its type and its JSON, per user. */
data class CipherEntity(val id: String, val userId: String, val cipherType: String, val cipherJson: String)

/** A stored collection of a user's organization. */
data class CollectionEntity(
    val id: String,
    val userId: String,
    val organizationId: String,
    val shouldHidePasswords: Boolean,
    val name: String,
    val externalId: String?,
    val readOnly: Boolean,
    val manage: Boolean?,
)

/** A user's stored equivalent-domains JSON. */
data class DomainsEntity(val userId: String, val domainsJson: String?)

/** A stored folder; the revision date is kept in epoch seconds. */
data class FolderEntity(val id: String, val userId: String, val name: String?, val revisionDate: ZonedDateTime)

/** A stored send: its type and its JSON, per user. */
data class SendEntity(val id: String, val userId: String, val sendType: String, val sendJson: String)
