package com.x8bit.mivera.data.auth.repository.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The typed content of an organization policy's `data` object, one class per policy type that
 * carries settings.
 */
@Serializable
sealed class PolicyInformation {
    /** Rules a master password must meet. */
    @Serializable
    data class MasterPassword(
        @SerialName("minLength") val minLength: Int? = null,
        @SerialName("minComplexity") val minComplexity: Int? = null,
        @SerialName("requireUpper") val requireUpper: Boolean? = null,
        @SerialName("requireLower") val requireLower: Boolean? = null,
        @SerialName("requireNumbers") val requireNumbers: Boolean? = null,
        @SerialName("requireSpecial") val requireSpecial: Boolean? = null,
        @SerialName("enforceOnLogin") val enforceOnLogin: Boolean? = null,
    ) : PolicyInformation()

    /** Limits on what the generator may produce. */
    @Serializable
    data class PasswordGenerator(
        @SerialName("overridePasswordType") val overridePasswordType: String? = null,
        @SerialName("minLength") val minLength: Int? = null,
        @SerialName("useUpper") val useUpper: Boolean? = null,
        @SerialName("useLower") val useLower: Boolean? = null,
        @SerialName("useNumbers") val useNumbers: Boolean? = null,
        @SerialName("useSpecial") val useSpecial: Boolean? = null,
        @SerialName("minNumbers") val minNumbers: Int? = null,
        @SerialName("minSpecial") val minSpecial: Int? = null,
        @SerialName("minNumberWords") val minNumberWords: Int? = null,
        @SerialName("capitalize") val capitalize: Boolean? = null,
        @SerialName("includeNumber") val includeNumber: Boolean? = null,
    ) : PolicyInformation()

    /** The longest vault timeout allowed, and what happens when it runs out. */
    @Serializable
    data class VaultTimeout(
        @SerialName("minutes") val minutes: Int? = null,
        @SerialName("action") val action: String? = null,
    ) : PolicyInformation()

    /** Options for sends. */
    @Serializable
    data class SendOptions(
        @SerialName("disableHideEmail") val shouldDisableHideEmail: Boolean = false,
    ) : PolicyInformation()
}
