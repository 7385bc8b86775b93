/* Stand-in for Room's RoomSQLiteQuery (androidx.room, served only as an AAR): a query and its bound arguments. */
package room;

public final class RoomSQLiteQuery {
    public final String sql;
    private final String[] args;
    private boolean released;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Binds the placeholder at index (from 1). */
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        args[index - 1] = Long.toString(value);
    }

    public String[] getArgs() {
        return args.clone();
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }
}
