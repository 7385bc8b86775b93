/* Stand-in for androidx.sqlite's SupportSQLiteStatement (served only as an AAR), over Android's SQLiteStatement. */
package sqlite;

import android.database.sqlite.SQLiteStatement;

/**
 * A final class wrapping one SQLiteStatement, whereas androidx.sqlite's SupportSQLiteStatement is
 * an interface.
 */
public final class SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
