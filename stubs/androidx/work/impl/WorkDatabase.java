/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

import android.content.Context;

import room.RoomDatabase;

/** WorkManager's database of work specs. */
public abstract class WorkDatabase extends RoomDatabase {
    protected WorkDatabase(Context context, String name) {
        super(context, name, 1);
    }
}
