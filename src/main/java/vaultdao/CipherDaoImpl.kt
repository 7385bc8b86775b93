/*
 * Stores a user's ciphers in the ciphers table, and reads or deletes them by user id. The
 * insertion adapter and the delete statement hold the SQL. Each public method passes this DAO and
 * its argument to QueryCallable, with a different leading integer at each call site, and casts
 * what call() returns to the type the method promises.
 */
package vaultdao

import app.misc.QueryCallable
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.SharedSQLiteStatement
import sqlite.SupportSQLiteStatement
import vaultentity.CipherEntity

/** The stored ciphers; the work of each call is QueryCallable's. */
class CipherDaoImpl(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<CipherEntity>(database) {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored
        // row instead of failing the insert.
        override fun createQuery() =
            "INSERT OR REPLACE INTO ciphers (id, user_id, cipher_type, cipher_json) VALUES (?, ?, ?, ?)"

        // Placeholders are numbered from 1 in column order, and every column is a non-null String,
        // so nothing here binds NULL.
        override fun bind(statement: SupportSQLiteStatement, entity: CipherEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.userId)
            statement.bindString(3, entity.cipherType)
            statement.bindString(4, entity.cipherJson)
        }
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM ciphers WHERE user_id = ?"
    }

    fun insertCiphers(ciphers: List<CipherEntity>) {
        QueryCallable(4, this, ciphers).call()
    }

    /** The number of ciphers deleted. */
    fun deleteAllCiphers(userId: String): Int = QueryCallable(5, this, userId).call() as Int

    @Suppress("UNCHECKED_CAST")
    fun getAllCiphers(userId: String): List<CipherEntity> {
        // The 1 is the number of ? placeholders, which the next line fills with the user id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ciphers WHERE user_id = ?", 1)
        query.bindString(1, userId)
        // The cast is unchecked: it checks only that a List comes back, not the type of its
        // elements.
        return QueryCallable(6, this, query).call() as List<CipherEntity>
    }
}
