package generatordisk

import kotlinx.coroutines.flow.Flow
import passwordhistorydao.PasswordHistoryDao
import passwordhistorydao.PasswordHistoryEntity

/**
 * The stored password history of each user, kept by the password-history database.
 */
class PasswordHistoryDiskSource(
    private val passwordHistoryDao: PasswordHistoryDao,
) {
    suspend fun insertPasswordHistory(entity: PasswordHistoryEntity) =
        passwordHistoryDao.insertPasswordHistory(entity)

    fun getPasswordHistoriesForUser(userId: String): Flow<List<PasswordHistoryEntity>> =
        passwordHistoryDao.getPasswordHistoriesForUser(userId)

    suspend fun clearPasswordHistories(userId: String) =
        passwordHistoryDao.clearPasswordHistoriesForUser(userId)
}
