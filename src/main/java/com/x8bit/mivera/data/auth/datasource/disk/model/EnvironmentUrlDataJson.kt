package com.x8bit.mivera.data.auth.datasource.disk.model

import kotlinx.serialization.Serializable

/** The server URLs an account was signed in with. */
@Serializable
data class EnvironmentUrlDataJson(
    val base: String? = null,
)
