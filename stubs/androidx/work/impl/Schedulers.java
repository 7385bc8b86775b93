/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

/** Holds the log tag of the scheduler set-up. */
public final class Schedulers {
    public static final String TAG = "WM-Schedulers";

    private Schedulers() {
    }
}
