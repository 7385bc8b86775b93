/* Stand-in for WorkManager's Schedulers.schedule (androidx.work, served only as an AAR): the members this app calls. */
package app.work

import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

object SchedulerRunner {
    /** Marks enqueued work not yet handed to a scheduler as scheduled; returns its ids. */
    fun schedule(configuration: Configuration, database: WorkDatabase, schedulers: List<Scheduler>): List<String> {
        val ids = ArrayList<String>()
        if (schedulers.isEmpty()) return ids
        database.query(
            "SELECT id FROM WorkSpec WHERE state = ? AND schedule_requested_at = -1",
            arrayOf(WorkSpecStore.ENQUEUED.toString()),
        ).use { cursor ->
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
        }
        val db = database.writableDatabase
        for (id in ids) {
            db.execSQL("UPDATE WorkSpec SET schedule_requested_at = ? WHERE id = ?", arrayOf<Any>(System.currentTimeMillis(), id))
        }
        return ids
    }
}
