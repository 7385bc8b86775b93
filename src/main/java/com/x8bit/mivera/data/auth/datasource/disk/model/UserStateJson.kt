package com.x8bit.mivera.data.auth.datasource.disk.model

import kotlinx.serialization.Serializable

/**
 * The signed-in accounts by user id and which of them is active.
 */
@Serializable
data class UserStateJson(
    val activeUserId: String,
    val accounts: Map<String, AccountJson>,
) {
    val activeAccount: AccountJson?
        get() = accounts[activeUserId]
}
