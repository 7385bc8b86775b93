/* Stand-in for WorkManager's namespaced job scheduler (androidx.work, served only as an AAR): the members this app calls. */
package app.work

import android.app.job.JobScheduler
import android.content.Context

object NamespacedJobs {
    const val NAMESPACE = "androidx.work.systemjobscheduler"

    /** WorkManager's own job namespace (API 34 and above). */
    fun scheduler(context: Context): JobScheduler =
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).forNamespace(NAMESPACE)
}
