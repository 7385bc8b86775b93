package organization

/** An organization the user belongs to, as the app keeps it after a sync. */
data class OrganizationInfo(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val shouldUseKeyConnector: Boolean,
    @JvmField val type: Int,
    @JvmField val shouldManageResetPassword: Boolean,
)
