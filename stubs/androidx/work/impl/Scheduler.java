/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

/** Something that runs enqueued work: the job scheduler or the in-process greedy scheduler. */
public interface Scheduler {
}
