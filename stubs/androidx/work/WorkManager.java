/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work;

import android.content.Context;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

/** The process-wide WorkManager, built once with its schedulers. */
public class WorkManager {
    private static WorkManager instance;
    public final Configuration configuration;
    public final List<?> schedulers;

    private WorkManager(Context context, Configuration configuration) {
        this.configuration = configuration;
        TaskExecutor taskExecutor = new TaskExecutor() {
        };
        WorkDatabase workDatabase = new androidx.work.impl.WorkDatabase_Impl(context, "androidx.work.workdb");
        Trackers trackers = new Trackers(context, taskExecutor);
        Processor processor = new Processor(context, configuration, taskExecutor, workDatabase);
        this.schedulers = WorkManagerImplExtKt.createSchedulers(context, configuration, taskExecutor, workDatabase, trackers, processor);
    }

    public static synchronized void initialize(Context context, Configuration configuration) {
        if (instance != null) {
            throw new IllegalStateException("WorkManager is already initialized");
        }
        instance = new WorkManager(context.getApplicationContext(), configuration);
    }

    /**
     * An uninitialized instance throws here in this stub, unlike WorkManager, which first tries
     * on-demand initialization when the application implements Configuration.Provider.
     */
    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) {
            throw new IllegalStateException("WorkManager is not initialized properly.");
        }
        return instance;
    }
}
