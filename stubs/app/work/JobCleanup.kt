/* Stand-in for WorkManager's SystemJobScheduler clean-up (androidx.work, served only as an AAR): the members this app calls. */
package app.work

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import androidx.work.impl.background.systemjob.SystemJobService

object JobCleanup {
    const val TAG = "WM-SystemJobScheduler"

    /** The pending jobs of WorkManager's job service, or null when the scheduler can't list them. */
    fun pendingJobs(context: Context, jobScheduler: JobScheduler?): List<JobInfo>? {
        val jobs = try {
            jobScheduler?.allPendingJobs
        } catch (e: Throwable) {
            null
        } ?: return null
        val service = ComponentName(context, SystemJobService::class.java)
        return jobs.filter { it.service == service }
    }

    fun cancelJob(jobScheduler: JobScheduler?, id: Int) {
        try {
            jobScheduler?.cancel(id)
        } catch (e: Throwable) {
            // The job is gone already.
        }
    }
}
