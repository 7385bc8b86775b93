package passwordhistorydao

/**
 * One stored password-history row: the (encrypted) password, when it was generated, and its user.
 */
data class PasswordHistoryEntity(
    val userId: String,
    val encryptedPassword: String,
    val generatedDateTimeMs: Long,
    /** The row's number in the database; 0 until it is stored. */
    val id: Int = 0,
) {
    constructor(id: Int, userId: String, encryptedPassword: String, generatedDateTimeMs: Long) :
        this(userId, encryptedPassword, generatedDateTimeMs, id)
}
