/*
 * Stand-in for Room's SharedSQLiteStatement (androidx.room, served only as an AAR): one compiled
 * statement reused while no one else holds it.
 */
package room;

import sqlite.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private SupportSQLiteStatement statement;
    private boolean inUse;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    /**
     * This stub has no thread check, while Room's acquire throws on the main thread unless
     * main-thread queries are allowed.
     */
    public synchronized SupportSQLiteStatement acquire() {
        if (inUse) {
            return new SupportSQLiteStatement(database.getWritableDatabase().compileStatement(createQuery()));
        }
        inUse = true;
        if (statement == null) {
            statement = new SupportSQLiteStatement(database.getWritableDatabase().compileStatement(createQuery()));
        }
        return statement;
    }

    public synchronized void release(SupportSQLiteStatement released) {
        if (released == statement) {
            statement.clearBindings();
            inUse = false;
        }
    }
}
