package com.x8bit.mivera.data.vault.datasource.network.model

import com.mivera.send.Send
import com.mivera.send.SendText
import com.mivera.send.SendType
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * An encrypted text send as the server stores it; accessId is the server's share id.
 */
@Serializable
data class SendJson(
    val id: String? = null,
    val accessId: String? = null,
    val name: String,
    val notes: String? = null,
    val key: String,
    val password: String? = null,
    val text: String? = null,
    val hidden: Boolean = false,
    val maxAccessCount: Int? = null,
    val accessCount: Int = 0,
    val disabled: Boolean = false,
    val hideEmail: Boolean = false,
    val revisionDate: String,
    val deletionDate: String,
    val expirationDate: String? = null,
) {
    fun toSdkSend(): Send = Send(
        id = id, accessId = accessId, name = name, notes = notes, key = key, password = password,
        type = SendType.TEXT, file = null, text = SendText(text, hidden),
        maxAccessCount = maxAccessCount?.toUInt(), accessCount = accessCount.toUInt(), disabled = disabled,
        hideEmail = hideEmail, revisionDate = Instant.parse(revisionDate), deletionDate = Instant.parse(deletionDate),
        expirationDate = expirationDate?.let(Instant::parse),
    )
}

fun Send.toSendJson(): SendJson = SendJson(
    id = id, accessId = accessId, name = name, notes = notes, key = key, password = password,
    text = text?.text, hidden = text?.hidden ?: false, maxAccessCount = maxAccessCount?.toInt(),
    accessCount = accessCount.toInt(), disabled = disabled, hideEmail = hideEmail,
    revisionDate = revisionDate.toString(), deletionDate = deletionDate.toString(),
    expirationDate = expirationDate?.toString(),
)
