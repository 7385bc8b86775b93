/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl.utils.taskexecutor;

/** The executor WorkManager runs its bookkeeping on. */
public interface TaskExecutor {
}
