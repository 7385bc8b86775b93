/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl.background.greedy;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Runs work in this process as soon as its constraints hold. */
public class GreedyScheduler implements Scheduler {
    public final Context context;
    public final Configuration configuration;
    public final Trackers trackers;
    public final Processor processor;
    public final WorkLauncherImpl workLauncher;
    public final TaskExecutor taskExecutor;

    public GreedyScheduler(Context context, Configuration configuration, Trackers trackers, Processor processor, WorkLauncherImpl workLauncher, TaskExecutor taskExecutor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.workLauncher = workLauncher;
        this.taskExecutor = taskExecutor;
    }
}
