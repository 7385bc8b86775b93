/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl.constraints.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The constraint trackers (battery, storage, network) shared by the schedulers. */
public class Trackers {
    public final Context context;
    public final TaskExecutor taskExecutor;

    public Trackers(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }
}
