/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl.constraints.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The constraint trackers shared by the schedulers (the battery-not-low one). */
public class Trackers {
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final T2.a_2 batteryNotLowTracker;

    public Trackers(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.batteryNotLowTracker = new T2.a_2(this.context, 1);
    }
}
