/*
 * Stored by constant name, so the names matter for saved values and the order does not.
 */
package com.x8bit.mivera.data.auth.datasource.disk.model

import kotlinx.serialization.Serializable

@Serializable
enum class NewDeviceNoticeDisplayStatus {
    CAN_ACCESS_EMAIL,
    HAS_SEEN,
    HAS_NOT_SEEN,
    CAN_ACCESS_EMAIL_PERMANENT,
}
