/*
 * Room DAO for the organization_events table: inserts and deletes go through prepared statements
 * held as fields, and each call's work runs through QueryCallable.
 */
package eventdao

import app.misc.QueryCallable
import com.x8bit.mivera.data.platform.datasource.disk.database.PlatformDatabase_Impl
import evententity.EventEntity
import room.EntityInsertionAdapter
import room.RoomSQLiteQuery
import room.SharedSQLiteStatement
import sqlite.SupportSQLiteStatement

/** The stored organization events; the work of each call is QueryCallable's. */
class EventDaoImpl(@JvmField val database: PlatformDatabase_Impl) : OrganizationEventDao {
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<EventEntity>(database) {
        // nullif turns id 0 into NULL, so the database numbers the row. INSERT OR REPLACE
        // overwrites any row with the same id.
        override fun createQuery() =
            "INSERT OR REPLACE INTO organization_events (id, user_id, organization_event_type, cipher_id, date) " +
                "VALUES (nullif(?, 0), ?, ?, ?, ?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.userId)
            statement.bindString(3, entity.organizationEventType)
            // A null cipherId is stored as SQL NULL.
            entity.cipherId?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            // Stored as epoch seconds, so the zone and any sub-second part are dropped.
            statement.bindLong(5, entity.date.toEpochSecond())
        }
    }

    @JvmField
    val deleteStatement = object : SharedSQLiteStatement(database) {
        // Removes every event of one user in one statement.
        override fun createQuery() = "DELETE FROM organization_events WHERE user_id = ?"
    }

    fun insertOrganizationEvent(event: EventEntity) {
        QueryCallable(20, this, event).call()
    }

    /** The number of events deleted. */
    fun deleteOrganizationEvents(userId: String): Int = QueryCallable(21, this, userId).call() as Int

    @Suppress("UNCHECKED_CAST")
    fun getOrganizationEvents(userId: String): List<EventEntity> {
        // Acquires a query with one argument slot, which is bound before the callable runs it.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM organization_events WHERE user_id = ?", 1)
        query.bindString(1, userId)
        return QueryCallable(22, this, query).call() as List<EventEntity>
    }
}
