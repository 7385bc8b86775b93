package app.misc

import androidx.work.impl.WorkDatabase_Impl
import room.RoomSQLiteQuery

/** WorkManager's work-spec reads; the work of each call is QueryCallable's. */
class WorkDaoImpl(@JvmField val database: WorkDatabase_Impl) {
    /** True while some work is neither succeeded (2), failed (3) nor cancelled (5). */
    fun hasUnfinishedWork(): Boolean =
        QueryCallable(0, this, RoomSQLiteQuery.acquire("SELECT COUNT(*) > 0 FROM WorkSpec WHERE state NOT IN (2, 3, 5) LIMIT 1", 0))
            .call() as Boolean
}
