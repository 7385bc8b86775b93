/*
 * A request body holding only an e-mail address, which is required.
 */
package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailLinkRequestJson(
    val email: String,
)
