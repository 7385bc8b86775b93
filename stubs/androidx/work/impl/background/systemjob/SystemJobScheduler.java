/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl.background.systemjob;

import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

/** Schedules work through the platform's JobScheduler. */
public class SystemJobScheduler implements Scheduler {
    public final Context context;
    public final JobScheduler jobScheduler;
    public final WorkDatabase workDatabase;
    public final Configuration configuration;

    public SystemJobScheduler(Context context, WorkDatabase workDatabase, Configuration configuration) {
        this.context = context;
        this.jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        this.workDatabase = workDatabase;
        this.configuration = configuration;
    }
}
