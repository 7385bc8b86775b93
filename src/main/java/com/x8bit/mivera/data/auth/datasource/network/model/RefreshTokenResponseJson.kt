package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server's answer to a refresh-token grant: a new access token and the refresh token to use
 * next time.
 */
@Serializable
data class RefreshTokenResponseJson(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("expires_in") val expiresInSeconds: Int,
    @SerialName("token_type") val tokenType: String,
)
