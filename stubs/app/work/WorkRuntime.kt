/* Stand-in for WorkManager's WorkManagerImpl (androidx.work, served only as an AAR): the members this app calls. */
package app.work

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.WorkDatabase

/** The parts of WorkManager that enqueueing and rescheduling work use. */
class WorkRuntime(
    val context: Context,
    val configuration: Configuration,
    val database: WorkDatabase,
    val schedulers: List<Scheduler>,
)
