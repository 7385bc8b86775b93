package com.x8bit.mivera.data.auth.datasource.disk.model

import kotlinx.serialization.Serializable

/** A login request made from another device that waits for this user's answer. */
@Serializable
data class PendingAuthRequestJson(
    val requestId: String,
    val requestFingerprint: String,
    val userId: String,
)
