/*
 * A token reply is either Success, which needs all four fields, or Invalid, which decodes even
 * from an empty object. The parent has no @Serializable, so each subclass is decoded directly.
 */
package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outcome of a password grant.
 */
sealed class GetTokenResponseJson {
    @Serializable
    data class Success(
        @SerialName("access_token") val accessToken: String,
        @SerialName("refresh_token") val refreshToken: String,
        @SerialName("expires_in") val expiresInSeconds: Int,
        @SerialName("token_type") val tokenType: String,
    ) : GetTokenResponseJson()

    @Serializable
    data class Invalid(
        @SerialName("error_description") val errorMessage: String? = null,
    ) : GetTokenResponseJson()
}
