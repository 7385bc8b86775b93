package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.Serializable

/**
 * The one-time code that the server e-mailed, sent back to confirm an account deletion.
 */
@Serializable
data class OneTimePasscodeRequestJson(
    val otp: String,
)
