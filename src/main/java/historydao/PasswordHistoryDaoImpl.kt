package historydao

import app.misc.QueryCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import passwordhistorydao.PasswordHistoryDao
import passwordhistorydao.PasswordHistoryEntity
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.SharedSQLiteStatement
import sqlite.SupportSQLiteStatement

/**
 * The stored password history; the work of each call is QueryCallable's. A user's history flow
 * reads again after every write through this DAO.
 */
class PasswordHistoryDaoImpl(@JvmField val database: RoomDatabase) : PasswordHistoryDao {
    private val writes = MutableStateFlow(0)

    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<PasswordHistoryEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO password_history (id, userId, encrypted_password, generated_date_time_ms) " +
                "VALUES (nullif(?, 0), ?, ?, ?)"

        override fun bind(statement: SupportSQLiteStatement, entity: PasswordHistoryEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.userId)
            statement.bindString(3, entity.encryptedPassword)
            statement.bindLong(4, entity.generatedDateTimeMs)
        }
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM password_history WHERE userId = ?"
    }

    override suspend fun insertPasswordHistory(entity: PasswordHistoryEntity) {
        withContext(Dispatchers.IO) { QueryCallable(1, this@PasswordHistoryDaoImpl, entity).call() }
        writes.value++
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPasswordHistoriesForUser(userId: String): Flow<List<PasswordHistoryEntity>> =
        writes.map {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM password_history WHERE userId = ?", 1)
            query.bindString(1, userId)
            QueryCallable(3, this, query).call() as List<PasswordHistoryEntity>
        }.flowOn(Dispatchers.IO)

    override suspend fun clearPasswordHistoriesForUser(userId: String) {
        withContext(Dispatchers.IO) { QueryCallable(2, this@PasswordHistoryDaoImpl, userId).call() }
        writes.value++
    }
}
