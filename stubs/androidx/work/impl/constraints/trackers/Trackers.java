/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl.constraints.trackers;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The constraint trackers (battery, storage, network) shared by the schedulers. */
public class Trackers {
    public final Context context;
    public final TaskExecutor taskExecutor;
    public final T2.a_2 batteryChargingTracker;
    public final T2.a_2 batteryNotLowTracker;
    public final T2.a_2 storageNotLowTracker;

    public Trackers(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
        this.batteryChargingTracker = new T2.a_2(this.context, 0);
        this.batteryNotLowTracker = new T2.a_2(this.context, 1);
        this.storageNotLowTracker = new T2.a_2(this.context, 2);
    }
}
