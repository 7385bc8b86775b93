/* Stand-in for WorkManager's WorkSpecDao_Impl (androidx.work, served only as an AAR): the members this app calls. */
package app.work

import androidx.work.impl.WorkDatabase
import room.SharedSQLiteStatement

/** Work spec queries. */
class WorkSpecStore(val db: WorkDatabase) {
    /** Clears the scheduled mark of all unfinished work. */
    val resetScheduledStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String =
            "UPDATE WorkSpec SET schedule_requested_at = -1 WHERE state NOT IN ($SUCCEEDED, $FAILED, $CANCELLED)"
    }

    companion object {
        const val ENQUEUED = 0
        const val SUCCEEDED = 2
        const val FAILED = 3
        const val CANCELLED = 5
    }
}
