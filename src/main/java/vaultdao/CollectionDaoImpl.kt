/*
 * Stores a user's collections in the collections table, and reads or deletes them by user id. The
 * adapter binds one entity to the insert and the shared statement holds the delete. Each method
 * passes this DAO and its argument to QueryCallable and casts the result to the promised type.
 */
package vaultdao

import app.misc.QueryCallable
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.SharedSQLiteStatement
import sqlite.SupportSQLiteStatement
import vaultentity.CollectionEntity

/** The stored collections; the work of each call is QueryCallable's. */
class CollectionDaoImpl(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<CollectionEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO collections (id, user_id, organization_id, should_hide_passwords, name, " +
                "external_id, read_only, manage) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"

        // SQLite has no boolean type, so each Boolean is bound as 1 or 0. For example,
        // shouldHidePasswords = true binds 1 at position 4.
        override fun bind(statement: SupportSQLiteStatement, entity: CollectionEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.userId)
            statement.bindString(3, entity.organizationId)
            statement.bindLong(4, if (entity.shouldHidePasswords) 1 else 0)
            statement.bindString(5, entity.name)
            // A null externalId binds SQL NULL at position 6 instead of a string.
            entity.externalId?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
            statement.bindLong(7, if (entity.readOnly) 1 else 0)
            // manage is a nullable Boolean with three outcomes: true binds 1, false binds 0 and
            // null binds NULL at position 8.
            entity.manage?.let { statement.bindLong(8, if (it) 1 else 0) } ?: statement.bindNull(8)
        }
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM collections WHERE user_id = ?"
    }

    fun insertCollections(collections: List<CollectionEntity>) {
        QueryCallable(7, this, collections).call()
    }

    /** The number of collections deleted. */
    fun deleteAllCollections(userId: String): Int = QueryCallable(8, this, userId).call() as Int

    @Suppress("UNCHECKED_CAST")
    fun getAllCollections(userId: String): List<CollectionEntity> {
        // The single placeholder is filled with the user id, so only that user's rows are
        // selected.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM collections WHERE user_id = ?", 1)
        query.bindString(1, userId)
        // The cast is unchecked, so the element type of the returned list is not checked here.
        return QueryCallable(9, this, query).call() as List<CollectionEntity>
    }
}
