/*
 * Builds each of the five vault DAOs lazily on first request and then shares it, and creates or
 * drops the five tables when the base class asks. Every table but domains has a text id key and a
 * required user_id.
 */
package com.x8bit.mivera.data.vault.datasource.disk.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import vaultdao.CipherDaoImpl
import vaultdao.CollectionDaoImpl
import vaultdao.DomainDaoImpl
import vaultdao.FolderDaoImpl
import vaultdao.SendDaoImpl

/** The vault database's tables and DAOs. */
class VaultDatabase_Impl(context: Context, name: String?) : VaultDatabase(context, name) {
    /**
     * A DAO object exists only once its accessor is first called; later calls return the same
     * instance.
     */
    private val ciphers by lazy { CipherDaoImpl(this) }
    private val collections by lazy { CollectionDaoImpl(this) }
    private val domains by lazy { DomainDaoImpl(this) }
    private val folders by lazy { FolderDaoImpl(this) }
    private val sends by lazy { SendDaoImpl(this) }

    override fun cipherDao() = ciphers

    override fun collectionDao() = collections

    override fun domainDao() = domains

    override fun folderDao() = folders

    override fun sendDao() = sends

    override fun createAllTables(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ciphers (id TEXT PRIMARY KEY NOT NULL, user_id TEXT NOT NULL, " +
                "cipher_type TEXT NOT NULL, cipher_json TEXT NOT NULL)",
        )
        // external_id and manage may be null; every other collection column is required.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS collections (id TEXT PRIMARY KEY NOT NULL, user_id TEXT NOT NULL, " +
                "organization_id TEXT NOT NULL, should_hide_passwords INTEGER NOT NULL, name TEXT NOT NULL, " +
                "external_id TEXT, read_only INTEGER NOT NULL, manage INTEGER)",
        )
        // user_id is the primary key, so each user has at most one domains row.
        db.execSQL("CREATE TABLE IF NOT EXISTS domains (user_id TEXT PRIMARY KEY NOT NULL, domains_json TEXT)")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS folders (id TEXT PRIMARY KEY NOT NULL, user_id TEXT NOT NULL, name TEXT, " +
                "revision_date INTEGER NOT NULL)",
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS sends (id TEXT PRIMARY KEY NOT NULL, user_id TEXT NOT NULL, " +
                "send_type TEXT NOT NULL, send_json TEXT NOT NULL)",
        )
    }

    override fun dropAllTables(db: SQLiteDatabase) {
        // Drops the same five tables that createAllTables makes; IF EXISTS keeps a missing table
        // from failing the loop.
        for (table in listOf("ciphers", "collections", "domains", "folders", "sends")) {
            db.execSQL("DROP TABLE IF EXISTS $table")
        }
    }
}
