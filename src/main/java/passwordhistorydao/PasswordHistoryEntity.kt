package passwordhistorydao

/**
 * One stored password-history row: the (encrypted) password, when it was generated, and its user.
 */
data class PasswordHistoryEntity(
    val userId: String,
    val encryptedPassword: String,
    val generatedDateTimeMs: Long,
)
