/*
 * Holds one Send with its dates as java.time.Instant; nullable properties such as id, password,
 * file, text and expirationDate may be absent.
 */
package com.mivera.send

import java.time.Instant

/** Record carried by FfiConverterTypeSend; properties in its read order. */
data class Send(
    val id: String?,
    val accessId: String?,
    val name: String,
    val notes: String?,
    val key: String,
    val password: String?,
    val type: SendType,
    val file: SendFile?,
    val text: SendText?,
    val maxAccessCount: UInt?,
    val accessCount: UInt,
    val disabled: Boolean,
    val hideEmail: Boolean,
    val revisionDate: Instant,
    val deletionDate: Instant,
    val expirationDate: Instant?,
) {
    /**
     * Empty companion that lets extensions attach to Send.Companion.
     */
    companion object
}
