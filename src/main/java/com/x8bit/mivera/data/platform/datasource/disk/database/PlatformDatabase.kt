package com.x8bit.mivera.data.platform.datasource.disk.database

import android.content.Context
import eventdao.OrganizationEventDao
import room.RoomDatabase

/** The app's platform database ("platform_database"): the organization events to upload. */
abstract class PlatformDatabase(context: Context, name: String?) : RoomDatabase(context, name, 1) {
    abstract fun organizationEventDao(): OrganizationEventDao
}
