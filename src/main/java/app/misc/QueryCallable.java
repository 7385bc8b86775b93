/*
 * Runs one of many Room database operations, chosen by kind, so that each can be handed to an
 * executor as a Callable. The DAO comes from source and the input from argument. The branches take
 * three shapes. Inserts add an entity or a list inside a transaction and return kotlin Unit.
 * Deletes bind a string into the DAO's shared delete statement and run it inside a transaction.
 * Queries run a RoomSQLiteQuery and map the cursor rows into entity objects. For kinds 0 to 19 the
 * query is released by finalize, not by call; the unmatched-kind event query releases it inside
 * call. The kind must match the types of source and argument, or the casts throw
 * ClassCastException.
 */
package app.misc;

import room.RoomDatabase;
import room.RoomSQLiteQuery;
import room.SharedSQLiteStatement;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.x8bit.mivera.data.platform.datasource.disk.database.PlatformDatabase_Impl;

import dbutil.CursorQuery;
import dbutil.CursorUtil;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    /**
     * Per-kind input: a RoomSQLiteQuery for reads, a single entity or a List for inserts, or the
     * String key bound into a delete statement.
     */
    public final Object argument;
    /**
     * The DAO implementation whose database, insertion adapter or shared delete statement the
     * chosen branch uses.
     */
    public final Object source;
    /**
     * Selects the branch in both call and finalize. Values 0 to 21 each have a case, and every
     * other value takes the event-query default.
     */
    public final int kind;

    public QueryCallable(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    public Object call() {
        // Each branch casts, does its work and returns directly, so no branch falls through to the
        // next. Cast, SQL and mapping exceptions all propagate to whoever invokes call.
        switch (kind) {
            case 0: {
                WorkDatabase_Impl db = ((WorkDaoImpl) source).database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    // Only column 0 of the first row is read, as a flag. An empty result gives
                    // false, and any nonzero integer, such as 1 or 5, gives true.
                    return cursor.moveToFirst() && cursor.getInt(0) != 0;
                } finally {
                    // Closing in finally frees the cursor even when reading throws. The query
                    // object stays unreleased until finalize.
                    cursor.close();
                }
            }
            case 1: {
                historydao.PasswordHistoryDaoImpl dao = (historydao.PasswordHistoryDaoImpl) source;
                RoomDatabase db = dao.database;
                // endTransaction in finally commits only if setTransactionSuccessful was reached.
                // An insert that throws is therefore rolled back and leaves the table unchanged.
                db.beginTransaction();
                try {
                    dao.insertionAdapter.insert((passwordhistorydao.PasswordHistoryEntity) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Returns kotlin Unit so that the Callable yields a value even though the insert
                // has no result.
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                historydao.PasswordHistoryDaoImpl dao = (historydao.PasswordHistoryDaoImpl) source;
                SharedSQLiteStatement stmtStore = dao.deleteStatement;
                RoomDatabase db = dao.database;
                // The shared statement is acquired and bound before the outer try. Its single
                // placeholder takes the string argument as the key to delete.
                sqlite.SupportSQLiteStatement stmt = stmtStore.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally hands the statement back to its
                    // SharedSQLiteStatement whether the transaction commits or throws, so later
                    // deletes can reuse it.
                    stmtStore.release(stmt);
                }
                // Kinds 2 and 11 discard the affected-row count and return Unit. Kinds 5, 8, 15,
                // 18 and 21 return that count instead.
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                historydao.PasswordHistoryDaoImpl dao = (historydao.PasswordHistoryDaoImpl) source;
                RoomDatabase db = dao.database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    // Column positions are looked up by name once before the loop, so the row
                    // mapping does not depend on the order of the query's columns.
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idxUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int idxEnc = CursorUtil.getColumnIndexOrThrow(cursor, "encrypted_password");
                    int idxTime = CursorUtil.getColumnIndexOrThrow(cursor, "generated_date_time_ms");
                    // getCount only presizes the list. Rows are appended in cursor order, and an
                    // empty result yields an empty list rather than null.
                    ArrayList out = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idxId);
                        String userId = cursor.getString(idxUserId);
                        String enc = cursor.getString(idxEnc);
                        long time = cursor.getLong(idxTime);
                        // Each row becomes a new entity built from an int id, the userId string,
                        // the encrypted value and the time as a raw long.
                        out.add(new passwordhistorydao.PasswordHistoryEntity(id, userId, enc, time));
                    }
                    return out;
                } finally {
                    cursor.close();
                }
            }
            case 4: {
                vaultdao.CipherDaoImpl dao = (vaultdao.CipherDaoImpl) source;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // The whole list goes through insertAll in one transaction. If any row fails,
                    // none of the list is committed.
                    dao.insertionAdapter.insertAll((List) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                vaultdao.CipherDaoImpl dao = (vaultdao.CipherDaoImpl) source;
                SharedSQLiteStatement stmtStore = dao.deleteStatement;
                RoomDatabase db = dao.database;
                sqlite.SupportSQLiteStatement stmt = stmtStore.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        // executeUpdateDelete gives the number of rows removed, so a key that
                        // matches nothing yields 0.
                        Integer result = stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        // Returning inside the try still runs both finally blocks: the transaction
                        // ends and commits, then the statement is released.
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmtStore.release(stmt);
                }
            }
            case 6: {
                vaultdao.CipherDaoImpl dao = (vaultdao.CipherDaoImpl) source;
                RoomDatabase db = dao.database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Unlike kind 3, the id here is read as a String and the owner column is named
                    // user_id.
                    int idxUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int idxType = CursorUtil.getColumnIndexOrThrow(cursor, "cipher_type");
                    int idxJson = CursorUtil.getColumnIndexOrThrow(cursor, "cipher_json");
                    ArrayList out = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idxId);
                        String userId = cursor.getString(idxUserId);
                        String type = cursor.getString(idxType);
                        String json = cursor.getString(idxJson);
                        // All four values are copied as plain strings, and the JSON column is kept
                        // unparsed.
                        out.add(new vaultentity.CipherEntity(id, userId, type, json));
                    }
                    return out;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                vaultdao.CollectionDaoImpl dao = (vaultdao.CollectionDaoImpl) source;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // Same transactional list insert as kind 4, through the collection DAO's
                    // adapter.
                    dao.insertionAdapter.insertAll((List) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                vaultdao.CollectionDaoImpl dao = (vaultdao.CollectionDaoImpl) source;
                SharedSQLiteStatement stmtStore = dao.deleteStatement;
                RoomDatabase db = dao.database;
                sqlite.SupportSQLiteStatement stmt = stmtStore.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        // Returns the deleted row count, as kind 5 does for ciphers.
                        Integer result = stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmtStore.release(stmt);
                }
            }
            case 9: {
                vaultdao.CollectionDaoImpl dao = (vaultdao.CollectionDaoImpl) source;
                RoomDatabase db = dao.database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idxUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int idxOrg = CursorUtil.getColumnIndexOrThrow(cursor, "organization_id");
                    int idxHide = CursorUtil.getColumnIndexOrThrow(cursor, "should_hide_passwords");
                    int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int idxExternal = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
                    int idxReadOnly = CursorUtil.getColumnIndexOrThrow(cursor, "read_only");
                    int idxManage = CursorUtil.getColumnIndexOrThrow(cursor, "manage");
                    ArrayList out = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idxId);
                        String userId = cursor.getString(idxUserId);
                        String orgId = cursor.getString(idxOrg);
                        // Flag columns are stored as integers: 0 reads as false and any other
                        // value as true. read_only below works the same way.
                        boolean hide = cursor.getInt(idxHide) != 0;
                        String name = cursor.getString(idxName);
                        // external_id may be NULL, so isNull is checked first and null passes
                        // through unchanged.
                        String external = cursor.isNull(idxExternal) ? null : cursor.getString(idxExternal);
                        boolean readOnly = cursor.getInt(idxReadOnly) != 0;
                        // manage stays three-state. A NULL column gives a null Boolean, 0 gives
                        // false, and a value such as 1 gives true.
                        Integer manageInt = cursor.isNull(idxManage) ? null : cursor.getInt(idxManage);
                        Boolean manage = manageInt == null ? null : manageInt != 0;
                        out.add(new vaultentity.CollectionEntity(id, userId, orgId, hide, name, external, readOnly, manage));
                    }
                    return out;
                } finally {
                    cursor.close();
                }
            }
            case 10: {
                vaultdao.DomainDaoImpl dao = (vaultdao.DomainDaoImpl) source;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // Kind 10 inserts a single domains entity in its own transaction.
                    dao.insertionAdapter.insert((vaultentity.DomainsEntity) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                vaultdao.DomainDaoImpl dao = (vaultdao.DomainDaoImpl) source;
                SharedSQLiteStatement stmtStore = dao.deleteStatement;
                RoomDatabase db = dao.database;
                sqlite.SupportSQLiteStatement stmt = stmtStore.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmtStore.release(stmt);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                vaultdao.DomainDaoImpl dao = (vaultdao.DomainDaoImpl) source;
                RoomDatabase db = dao.database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    int idxUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int idxJson = CursorUtil.getColumnIndexOrThrow(cursor, "domains_json");
                    // Only the first row is read, and no row gives null. A NULL domains_json gives
                    // an entity with a null JSON value, while user_id is read without a null
                    // check.
                    return cursor.moveToFirst()
                            ? new vaultentity.DomainsEntity(cursor.getString(idxUserId), cursor.isNull(idxJson) ? null : cursor.getString(idxJson))
                            : null;
                } finally {
                    cursor.close();
                }
            }
            case 13: {
                vaultdao.FolderDaoImpl dao = (vaultdao.FolderDaoImpl) source;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // Kind 13 inserts a whole list of folders in one transaction.
                    dao.insertionAdapter.insertAll((List) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                vaultdao.FolderDaoImpl dao = (vaultdao.FolderDaoImpl) source;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // Kind 14 inserts a single folder in its own transaction.
                    dao.insertionAdapter.insert((vaultentity.FolderEntity) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                vaultdao.FolderDaoImpl dao = (vaultdao.FolderDaoImpl) source;
                SharedSQLiteStatement stmtStore = dao.deleteStatement;
                RoomDatabase db = dao.database;
                sqlite.SupportSQLiteStatement stmt = stmtStore.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        // Returns the number of folders removed for the bound key.
                        Integer result = stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmtStore.release(stmt);
                }
            }
            case 16: {
                vaultdao.FolderDaoImpl dao = (vaultdao.FolderDaoImpl) source;
                RoomDatabase db = dao.database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idxUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int idxRevision = CursorUtil.getColumnIndexOrThrow(cursor, "revision_date");
                    ArrayList out = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idxId);
                        String userId = cursor.getString(idxUserId);
                        // A NULL name is allowed and passes through as null.
                        String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);
                        Long rev = cursor.isNull(idxRevision) ? null : cursor.getLong(idxRevision);
                        // revision_date holds epoch seconds and becomes a UTC ZonedDateTime. For
                        // example, a stored 60 turns into one minute past the epoch.
                        ZonedDateTime zonedDateTime = rev == null ? null : ZonedDateTime.ofInstant(Instant.ofEpochSecond(rev), ZoneOffset.UTC);
                        // A NULL revision_date leaves the time null and aborts the entire read
                        // with IllegalStateException. No partial list is returned.
                        if (zonedDateTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                        }
                        out.add(new vaultentity.FolderEntity(id, userId, name, zonedDateTime));
                    }
                    return out;
                } finally {
                    cursor.close();
                }
            }
            case 17: {
                vaultdao.SendDaoImpl dao = (vaultdao.SendDaoImpl) source;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // Same transactional list insert as the other vault kinds, through the send
                    // DAO's adapter.
                    dao.insertionAdapter.insertAll((List) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                vaultdao.SendDaoImpl dao = (vaultdao.SendDaoImpl) source;
                SharedSQLiteStatement stmtStore = dao.deleteStatement;
                RoomDatabase db = dao.database;
                sqlite.SupportSQLiteStatement stmt = stmtStore.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        // Returns the number of sends removed for the bound key.
                        Integer result = stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmtStore.release(stmt);
                }
            }
            case 19: {
                vaultdao.SendDaoImpl dao = (vaultdao.SendDaoImpl) source;
                RoomDatabase db = dao.database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idxUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int idxType = CursorUtil.getColumnIndexOrThrow(cursor, "send_type");
                    int idxJson = CursorUtil.getColumnIndexOrThrow(cursor, "send_json");
                    ArrayList out = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idxId);
                        String userId = cursor.getString(idxUserId);
                        String type = cursor.getString(idxType);
                        String json = cursor.getString(idxJson);
                        // Send rows map the same way as cipher rows: four strings, with the JSON
                        // kept raw.
                        out.add(new vaultentity.SendEntity(id, userId, type, json));
                    }
                    return out;
                } finally {
                    cursor.close();
                }
            }
            case 20: {
                eventdao.EventDaoImpl dao = (eventdao.EventDaoImpl) source;
                RoomDatabase db = dao.database;
                db.beginTransaction();
                try {
                    // Kind 20 inserts a single event in its own transaction.
                    dao.insertionAdapter.insert((evententity.EventEntity) argument);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                eventdao.EventDaoImpl dao = (eventdao.EventDaoImpl) source;
                RoomDatabase db = dao.database;
                SharedSQLiteStatement stmtStore = dao.deleteStatement;
                sqlite.SupportSQLiteStatement stmt = stmtStore.acquire();
                stmt.bindString(1, (String) argument);
                try {
                    db.beginTransaction();
                    try {
                        // Returns the number of event rows removed for the bound key.
                        Integer result = stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return result;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmtStore.release(stmt);
                }
            }
            // Every kind not listed above lands here and reads event rows. The database field is
            // typed as PlatformDatabase_Impl.
            default: {
                eventdao.EventDaoImpl dao = (eventdao.EventDaoImpl) source;
                PlatformDatabase_Impl db = dao.database;
                Cursor cursor = CursorQuery.query(db, (RoomSQLiteQuery) argument);
                try {
                    int idxId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idxUserId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int idxType = CursorUtil.getColumnIndexOrThrow(cursor, "organization_event_type");
                    int idxCipher = CursorUtil.getColumnIndexOrThrow(cursor, "cipher_id");
                    int idxDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    ArrayList out = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idxId);
                        String userId = cursor.getString(idxUserId);
                        String type = cursor.getString(idxType);
                        // cipher_id may be NULL and passes through as null.
                        String cipherId = cursor.isNull(idxCipher) ? null : cursor.getString(idxCipher);
                        Long date = cursor.isNull(idxDate) ? null : cursor.getLong(idxDate);
                        // date is epoch seconds converted to UTC, as folder revision dates are,
                        // and a NULL date throws below.
                        ZonedDateTime zonedDate = date == null ? null : ZonedDateTime.ofInstant(Instant.ofEpochSecond(date), ZoneOffset.UTC);
                        if (zonedDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                        }
                        // The constructor takes the id fourth, after user id, type and cipher id,
                        // so the argument order differs from the column order.
                        out.add(new evententity.EventEntity(userId, type, cipherId, id, zonedDate));
                    }
                    return out;
                } finally {
                    cursor.close();
                    ((RoomSQLiteQuery) argument).release();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the RoomSQLiteQuery for the seven query kinds, whose call branches only close
        // the cursor. Insert, delete and event-query kinds fall to super.finalize, so the release
        // happens only when the object is finalized.
        switch (kind) {
            case 0: {
                ((RoomSQLiteQuery) argument).release();
                break;
            }
            case 3: {
                ((RoomSQLiteQuery) argument).release();
                break;
            }
            case 6: {
                ((RoomSQLiteQuery) argument).release();
                break;
            }
            case 9: {
                ((RoomSQLiteQuery) argument).release();
                break;
            }
            case 12: {
                ((RoomSQLiteQuery) argument).release();
                break;
            }
            case 16: {
                ((RoomSQLiteQuery) argument).release();
                break;
            }
            case 19: {
                ((RoomSQLiteQuery) argument).release();
                break;
            }
            default: {
                super.finalize();
                break;
            }
        }
    }
}
