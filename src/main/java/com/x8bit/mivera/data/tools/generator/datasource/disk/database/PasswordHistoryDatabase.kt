/*
 * Declares the password-history database at schema version 1; a subclass supplies its one DAO
 * through passwordHistoryDao.
 */
package com.x8bit.mivera.data.tools.generator.datasource.disk.database

import android.content.Context
import passwordhistorydao.PasswordHistoryDao
import room.RoomDatabase

/** The generated-password history ("passcode_history_database"). */
abstract class PasswordHistoryDatabase(context: Context, name: String?) : RoomDatabase(context, name, 1) {
    abstract fun passwordHistoryDao(): PasswordHistoryDao
}
