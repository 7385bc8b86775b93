/*
 * Decodes a stored account in which only profile is required; tokens and settings default to null
 * when absent, and Settings holds just the environment URLs.
 */
package com.x8bit.mivera.data.auth.datasource.disk.model

import kotlinx.serialization.Serializable

/**
 * One signed-in account as stored on the device.
 */
@Serializable
data class AccountJson(
    val profile: Profile,
    val tokens: Tokens? = null,
    val settings: Settings? = null,
) {
    @Serializable
    data class Settings(
        val environmentUrlData: EnvironmentUrlDataJson? = null,
    )

    @Serializable
    data class Profile(
        val userId: String,
        val email: String,
        val name: String? = null,
        val forcePasswordResetReason: ForcePasswordResetReason? = null,
    )

    /**
     * Once tokens are present, both of them must be present, or decoding fails.
     */
    @Serializable
    data class Tokens(
        val accessToken: String,
        val refreshToken: String,
    )
}
