package databasecallback

import platformmanager.DatabaseSchemeManager
import room.Room

/** Database callback that reports to the scheme manager. */
class DatabaseSchemeListener(private val databaseSchemeManager: DatabaseSchemeManager) : Room.Callback()
