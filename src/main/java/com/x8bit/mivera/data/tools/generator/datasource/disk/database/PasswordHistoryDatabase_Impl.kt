/*
 * Builds the password-history DAO once, on first request, and creates or drops the single
 * password_history table when the base class asks.
 */
package com.x8bit.mivera.data.tools.generator.datasource.disk.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import historydao.PasswordHistoryDaoImpl
import passwordhistorydao.PasswordHistoryDao

/** The password-history database's table and DAO. */
class PasswordHistoryDatabase_Impl(context: Context, name: String?) : PasswordHistoryDatabase(context, name) {
    private val dao by lazy { PasswordHistoryDaoImpl(this) }

    override fun passwordHistoryDao(): PasswordHistoryDao = dao

    override fun createAllTables(db: SQLiteDatabase) {
        // IF NOT EXISTS lets a repeated call leave the existing table and its rows alone;
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS password_history (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "userId TEXT NOT NULL, encrypted_password TEXT NOT NULL, generated_date_time_ms INTEGER NOT NULL)",
        )
    }

    override fun dropAllTables(db: SQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS password_history")
    }
}
