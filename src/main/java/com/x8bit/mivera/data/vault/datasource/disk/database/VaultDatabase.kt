package com.x8bit.mivera.data.vault.datasource.disk.database

import android.content.Context
import room.RoomDatabase
import vaultdao.CipherDaoImpl
import vaultdao.CollectionDaoImpl
import vaultdao.DomainDaoImpl
import vaultdao.FolderDaoImpl
import vaultdao.SendDaoImpl

/** The vault kept on the device: ciphers, collections, domains, folders and sends per user. */
abstract class VaultDatabase(context: Context, name: String?) : RoomDatabase(context, name, 1) {
    abstract fun cipherDao(): CipherDaoImpl

    abstract fun collectionDao(): CollectionDaoImpl

    abstract fun domainDao(): DomainDaoImpl

    abstract fun folderDao(): FolderDaoImpl

    abstract fun sendDao(): SendDaoImpl
}
