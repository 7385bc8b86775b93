/*
 * Lists the organization policy kinds; kotlinx.serialization decodes each from its constant name,
 * since no entry carries a serial name.
 */
package com.x8bit.mivera.data.vault.datasource.network.model

import kotlinx.serialization.Serializable

/** The kinds of organization policy the server sends. */
@Serializable
enum class PolicyTypeJson {
    TWO_FACTOR_AUTHENTICATION,
    MASTER_PASSWORD,
    PASSWORD_GENERATOR,
    ONLY_ORG,
    REQUIRE_SSO,
    PERSONAL_OWNERSHIP,
    DISABLE_SEND,
    SEND_OPTIONS,
    RESET_PASSWORD,
    VAULT_TIMEOUT,
    DISABLE_PERSONAL_VAULT_EXPORT,
}
