/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** WorkManager's database: the work specs and their states. */
public class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(Context context, String name) {
        super(context, name);
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS WorkSpec (id TEXT PRIMARY KEY NOT NULL, state INTEGER NOT NULL, schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
    }

    @Override
    protected void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS WorkSpec");
    }
}
