package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.Serializable

/**
 * A master-password change: the current password's hash, the new one's, and the user key
 * encrypted with the new password.
 */
@Serializable
data class PasswordRequestJson(
    val masterPasswordHash: String,
    val newMasterPasswordHash: String,
    val key: String,
)
