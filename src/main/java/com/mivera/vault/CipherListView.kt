/*
 * Lighter list-entry form of a cipher. It keeps the identifiers, flags and dates, adds a subtitle
 * and an unsigned attachments value, and folds the type into CipherListViewType instead of
 * separate sub-records.
 */
package com.mivera.vault

import java.time.Instant

/** Record carried by FfiConverterTypeCipherListView; properties in its read order. */
data class CipherListView(
    val id: String?,
    val organizationId: String?,
    val folderId: String?,
    val collectionIds: List<String>,
    val key: String?,
    val name: String,
    val subtitle: String,
    val type: CipherListViewType,
    val favorite: Boolean,
    val reprompt: CipherRepromptType,
    val organizationUseTotp: Boolean,
    val edit: Boolean,
    val viewPassword: Boolean,
    val attachments: UInt,
    val creationDate: Instant,
    val deletedDate: Instant?,
    val revisionDate: Instant,
) {
    companion object
}
