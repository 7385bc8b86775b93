/*
 * Stores a user's sends in the sends table, and reads or deletes them by user id. The insertion
 * adapter and the delete statement hold the SQL. Each public method hands this DAO and its
 * argument to QueryCallable, with a different leading integer per call site, and casts the result.
 */
package vaultdao

import app.misc.QueryCallable
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.SharedSQLiteStatement
import sqlite.SupportSQLiteStatement
import vaultentity.SendEntity

/** The stored sends; the work of each call is QueryCallable's. */
class SendDaoImpl(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<SendEntity>(database) {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored
        // one rather than fail.
        override fun createQuery() =
            "INSERT OR REPLACE INTO sends (id, user_id, send_type, send_json) VALUES (?, ?, ?, ?)"

        // All four columns are non-null Strings, bound by position from 1 in the column order of
        // the insert.
        override fun bind(statement: SupportSQLiteStatement, entity: SendEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.userId)
            statement.bindString(3, entity.sendType)
            statement.bindString(4, entity.sendJson)
        }
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM sends WHERE user_id = ?"
    }

    fun insertSends(sends: List<SendEntity>) {
        QueryCallable(17, this, sends).call()
    }

    /** The number of sends deleted. */
    fun deleteAllSends(userId: String): Int = QueryCallable(18, this, userId).call() as Int

    @Suppress("UNCHECKED_CAST")
    fun getAllSends(userId: String): List<SendEntity> {
        // The 1 is the number of placeholders, filled with the user id on the next line.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sends WHERE user_id = ?", 1)
        query.bindString(1, userId)
        // The unchecked cast checks only that a List comes back, not the type of its elements.
        return QueryCallable(19, this, query).call() as List<SendEntity>
    }
}
