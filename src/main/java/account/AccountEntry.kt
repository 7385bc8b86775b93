package account

/**
 * A signed-in account listed by user id.
 */
data class AccountEntry(val userId: String, val email: String)
