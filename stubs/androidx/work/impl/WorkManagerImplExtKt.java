/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.List;

import scheduling.CreateSchedulersAdapter;

/** Owner of createSchedulers, which the app's function reference builds. */
public final class WorkManagerImplExtKt {
    private WorkManagerImplExtKt() {
    }

    public static List<?> createSchedulers(Context context, Configuration configuration, TaskExecutor taskExecutor, WorkDatabase workDatabase, Trackers trackers, Processor processor) {
        return CreateSchedulersAdapter.Companion.getCREATE_SCHEDULERS().invoke(context, configuration, taskExecutor, workDatabase, trackers, processor);
    }
}
