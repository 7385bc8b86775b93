/*
 * Stores a user's folders in the folders table, and reads or deletes them by user id. The adapter
 * turns a FolderEntity into one insert row, storing the revision date as a number. The public
 * methods pass this DAO and their argument to QueryCallable and cast its result.
 */
package vaultdao

import app.misc.QueryCallable
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.SharedSQLiteStatement
import sqlite.SupportSQLiteStatement
import vaultentity.FolderEntity

/** The stored folders; the work of each call is QueryCallable's. */
class FolderDaoImpl(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<FolderEntity>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO folders (id, user_id, name, revision_date) VALUES (?, ?, ?, ?)"

        override fun bind(statement: SupportSQLiteStatement, entity: FolderEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.userId)
            // A null folder name binds SQL NULL at position 3.
            entity.name?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            // toEpochSecond keeps only whole seconds of the instant, so the zone and any fraction
            // of a second in revisionDate are not stored.
            statement.bindLong(4, entity.revisionDate.toEpochSecond())
        }
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM folders WHERE user_id = ?"
    }

    /**
     * insertFolders and insertFolder differ only in the argument and the leading integer they give
     * QueryCallable: a list here, a single folder below.
     */
    fun insertFolders(folders: List<FolderEntity>) {
        QueryCallable(13, this, folders).call()
    }

    fun insertFolder(folder: FolderEntity) {
        QueryCallable(14, this, folder).call()
    }

    /** The number of folders deleted. */
    fun deleteAllFolders(userId: String): Int = QueryCallable(15, this, userId).call() as Int

    @Suppress("UNCHECKED_CAST")
    fun getAllFolders(userId: String): List<FolderEntity> {
        // The one placeholder restricts the select to the given user's rows.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM folders WHERE user_id = ?", 1)
        query.bindString(1, userId)
        // The cast is unchecked, so only the List itself is checked, not its elements.
        return QueryCallable(16, this, query).call() as List<FolderEntity>
    }
}
