/*
 * Converts a send between the server's JSON shape and the SDK's Send. The integer type becomes a
 * SendType by its position, ISO-8601 strings become Instants, and counts become unsigned ints;
 * toSendJson reverses each step.
 */
package com.x8bit.mivera.data.vault.datasource.network.model

import com.mivera.send.Send
import com.mivera.send.SendFile
import com.mivera.send.SendText
import com.mivera.send.SendType
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * An encrypted send as the server stores it (type: 0 text, 1 file); accessId is the server's share id.
 */
@Serializable
data class SendJson(
    val id: String? = null,
    val accessId: String? = null,
    val name: String,
    val notes: String? = null,
    val key: String,
    val password: String? = null,
    val type: Int = 0,
    val file: File? = null,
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
    /** A file send's file: its name still encrypted, its size in bytes. */
    @Serializable
    data class File(val id: String? = null, val fileName: String, val size: String? = null, val sizeName: String? = null)

    /**
     * SendText is built only when file is null, so a send with a file gets no text part even if
     * text is set. type indexes SendType.entries, so 0 gives the first entry and a number past the
     * end throws. Instant.parse throws on a date that is not ISO-8601.
     */
    fun toSdkSend(): Send = Send(
        id = id, accessId = accessId, name = name, notes = notes, key = key, password = password, type = SendType.entries[type],
        file = file?.let { SendFile(it.id, it.fileName, it.size, it.sizeName) }, text = if (file == null) SendText(text, hidden) else null,
        maxAccessCount = maxAccessCount?.toUInt(), accessCount = accessCount.toUInt(), disabled = disabled,
        hideEmail = hideEmail, revisionDate = Instant.parse(revisionDate), deletionDate = Instant.parse(deletionDate),
        expirationDate = expirationDate?.let(Instant::parse),
    )
}

/**
 * hidden falls back to false when there is no text part; Instant.toString writes the ISO-8601 text
 * that toSdkSend parses back.
 */
fun Send.toSendJson(): SendJson = SendJson(
    id = id, accessId = accessId, name = name, notes = notes, key = key, password = password, type = type.ordinal,
    file = file?.let { SendJson.File(it.id, it.fileName, it.size, it.sizeName) },
    text = text?.text, hidden = text?.hidden ?: false, maxAccessCount = maxAccessCount?.toInt(),
    accessCount = accessCount.toInt(), disabled = disabled, hideEmail = hideEmail,
    revisionDate = revisionDate.toString(), deletionDate = deletionDate.toString(),
    expirationDate = expirationDate?.toString(),
)
