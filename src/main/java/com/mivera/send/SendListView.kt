package com.mivera.send

import java.time.Instant

/** Record carried by FfiConverterTypeSendListView; properties in its read order. */
data class SendListView(
    val id: String?,
    val accessId: String?,
    val name: String,
    val type: SendType,
    val disabled: Boolean,
    val revisionDate: Instant,
    val deletionDate: Instant,
    val expirationDate: Instant?,
) {
    companion object
}
