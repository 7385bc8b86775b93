/*
 * Stored by constant name, so renaming a constant breaks decoding of values that are already
 * saved.
 */
package com.x8bit.mivera.data.auth.datasource.disk.model

import kotlinx.serialization.Serializable

@Serializable
enum class ForcePasswordResetReason {
    TDE_USER_WITHOUT_PASSWORD_HAS_PASSWORD_RESET_PERMISSION,
    ADMIN_FORCE_PASSWORD_RESET,
    WEAK_MASTER_PASSWORD_ON_LOGIN,
}
