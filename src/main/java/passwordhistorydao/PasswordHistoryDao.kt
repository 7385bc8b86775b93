package passwordhistorydao

import kotlinx.coroutines.flow.Flow

/**
 * Access to the password-history table of the "passcode_history_database".
 */
interface PasswordHistoryDao {
    suspend fun insertPasswordHistory(entity: PasswordHistoryEntity)

    fun getPasswordHistoriesForUser(userId: String): Flow<List<PasswordHistoryEntity>>

    suspend fun clearPasswordHistoriesForUser(userId: String)
}
