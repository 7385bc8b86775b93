/* Stand-in for Room's DBUtil.query (androidx.room, served only as an AAR): runs a query on the database. */
package dbutil;

import android.database.Cursor;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class CursorQuery {
    private CursorQuery() {
    }

    public static Cursor query(RoomDatabase db, RoomSQLiteQuery query) {
        return db.query(query.sql, query.getArgs());
    }
}
