/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

/** WorkManager's database of work specs. */
public abstract class WorkDatabase {
}
