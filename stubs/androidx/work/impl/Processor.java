/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Starts and stops work for the schedulers. */
public class Processor {
    public final Context appContext;
    public final Configuration configuration;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    public Processor(Context appContext, Configuration configuration, TaskExecutor taskExecutor, WorkDatabase workDatabase) {
        this.appContext = appContext;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
    }
}
