/*
 * Stores each user's equivalent-domains JSON in the domains table, keyed in its SQL by user_id.
 * The insert binds just the user id and the JSON. The delete and the read go through QueryCallable
 * with this DAO and either the user id or the prepared query.
 */
package vaultdao

import app.misc.QueryCallable
import room.EntityInsertionAdapter
import room.RoomDatabase
import room.RoomSQLiteQuery
import room.SharedSQLiteStatement
import sqlite.SupportSQLiteStatement
import vaultentity.DomainsEntity

/** The stored equivalent domains, one row per user; the work of each call is QueryCallable's. */
class DomainDaoImpl(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<DomainsEntity>(database) {
        // INSERT OR REPLACE replaces a stored row that clashes on a unique key instead of failing.
        override fun createQuery() = "INSERT OR REPLACE INTO domains (user_id, domains_json) VALUES (?, ?)"

        override fun bind(statement: SupportSQLiteStatement, entity: DomainsEntity) {
            statement.bindString(1, entity.userId)
            // A null domainsJson is stored as SQL NULL, so a row can exist for a user with no
            // JSON.
            entity.domainsJson?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
        }
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM domains WHERE user_id = ?"
    }

    fun insertDomains(domains: DomainsEntity) {
        QueryCallable(10, this, domains).call()
    }

    /**
     * Unlike the deletes of the other DAOs, this one discards QueryCallable's result and returns
     * nothing.
     */
    fun deleteDomains(userId: String) {
        QueryCallable(11, this, userId).call()
    }

    /** The user's domains, or null when none are stored. */
    fun getDomains(userId: String): DomainsEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM domains WHERE user_id = ?", 1)
        query.bindString(1, userId)
        // A null result passes this nullable cast, so an absent row comes back as null rather than
        // raising an exception.
        return QueryCallable(12, this, query).call() as DomainsEntity?
    }
}
