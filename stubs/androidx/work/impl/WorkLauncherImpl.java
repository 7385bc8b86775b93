/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** Hands start and stop requests to the processor on the task executor. */
public class WorkLauncherImpl {
    public final Processor processor;
    public final TaskExecutor workTaskExecutor;

    public WorkLauncherImpl(Processor processor, TaskExecutor workTaskExecutor) {
        this.processor = processor;
        this.workTaskExecutor = workTaskExecutor;
    }
}
