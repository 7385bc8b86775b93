package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The body the server sends with a refused request; the identity endpoints name the message
 * error_description.
 */
@Serializable
data class ErrorResponseJson(
    val message: String? = null,
    @SerialName("error_description") val errorDescription: String? = null,
)
