/*
 * The e-mail and password hash must be present; name and hint default to null.
 */
package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterRequestJson(
    val email: String,
    val masterPasswordHash: String,
    val name: String? = null,
    val masterPasswordHint: String? = null,
)
