/* Stand-in for WorkManager's EnqueueRunnable (androidx.work, served only as an AAR): the members this app calls. */
package app.work

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

object ChainEnqueuer {
    const val TAG = "WM-EnqueueRunnable"

    /** Stores the chain's work (parents first) as enqueued; true when any new work was added. */
    fun persist(chain: WorkChain): Boolean {
        var added = false
        for (parent in chain.parents) {
            added = persist(parent) or added
        }
        val db = chain.runtime.database.writableDatabase
        for (id in chain.ids) {
            val values = ContentValues()
            values.put("id", id)
            values.put("state", WorkSpecStore.ENQUEUED)
            if (db.insertWithOnConflict("WorkSpec", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1L) {
                added = true
            }
        }
        return added
    }
}
