/*
 * Carries one send as immutable values: its type with optional file and text parts, access counts
 * and limit, flags, and three timestamps.
 */
package com.mivera.send

data class SendView(
    val id: String?, 
    val accessId: String?, 
    val name: String, 
    val notes: String?, 
    val key: String?, 
    val newPassword: String?, 
    val hasPassword: Boolean, 
    val type: SendType, 
    val file: SendFileView?, 
    val text: SendTextView?, 
    val maxAccessCount: UInt?, 
    val accessCount: UInt, 
    val disabled: Boolean, 
    val hideEmail: Boolean, 
    val revisionDate: java.time.Instant, 
    val deletionDate: java.time.Instant, 
    val expirationDate: java.time.Instant?, 
) {
    /**
     * Empty companion gives a target for extension functions on SendView.
     */
    companion object
}
