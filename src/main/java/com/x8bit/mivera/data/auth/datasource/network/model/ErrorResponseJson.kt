package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.Serializable

/**
 * The body the server sends with a refused request.
 */
@Serializable
data class ErrorResponseJson(
    val message: String? = null,
)
