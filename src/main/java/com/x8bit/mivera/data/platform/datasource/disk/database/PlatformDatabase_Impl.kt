/*
 * Supplies the platform database's one table and its DAO. createAllTables and dropAllTables build
 * and remove organization_events, and the DAO is made on first request and then reused.
 */
package com.x8bit.mivera.data.platform.datasource.disk.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import eventdao.EventDaoImpl
import eventdao.OrganizationEventDao

/** The platform database's tables and DAO. */
class PlatformDatabase_Impl(context: Context, name: String?) : PlatformDatabase(context, name) {
    private val eventDao by lazy { EventDaoImpl(this) }

    override fun organizationEventDao(): OrganizationEventDao = eventDao

    override fun createAllTables(db: SQLiteDatabase) {
        // IF NOT EXISTS makes a repeated create harmless; ids are assigned automatically, only
        // cipher_id may be null, and date is stored as an integer.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS organization_events (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "user_id TEXT NOT NULL, organization_event_type TEXT NOT NULL, cipher_id TEXT, date INTEGER NOT NULL)",
        )
    }

    override fun dropAllTables(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS organization_events")
    }
}
