/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

import android.content.Context;

import room.RoomDatabase;

/** WorkManager's database of work specs. */
public abstract class WorkDatabase extends RoomDatabase {
    protected WorkDatabase(Context context, String name) {
        super(context, name, 1);
    }

    private app.work.WorkSpecStore workSpecStore;

    public synchronized app.work.WorkSpecStore workSpecDao() {
        if (workSpecStore == null) {
            workSpecStore = new app.work.WorkSpecStore(this);
        }
        return workSpecStore;
    }

    /** This stand-in runs no suspending transactions, so none can be open here. */
    public void assertNotSuspendingTransaction() {
    }
}
