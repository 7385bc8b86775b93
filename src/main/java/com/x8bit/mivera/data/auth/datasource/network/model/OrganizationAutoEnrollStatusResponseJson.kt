package com.x8bit.mivera.data.auth.datasource.network.model

import kotlinx.serialization.Serializable

/** Whether an organization enrolls its members in admin password reset when they join. */
@Serializable
data class OrganizationAutoEnrollStatusResponseJson(
    val organizationId: String,
    val isResetPasswordEnabled: Boolean,
)
