/*
 * greenDAO mapping between CallRecord objects and the CALL_RECORD table, whose columns are _id,
 * NUMBER, TIME, DURATION and STATUS in that order. Property ordinals, bind positions (ordinal + 1)
 * and cursor offsets all follow this order, so adding or reordering a column means changing
 * createTable, both bindValues overloads and both readEntity methods together. The auto-increment
 * _id is copied into the entity after each insert.
 */
package org.yy.dial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.yy.dial.bean.CallRecord;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CallRecordDao extends AbstractDao<CallRecord, Long> {
    public static final String TABLENAME = "CALL_RECORD";

    @Override
    public Long getKey(CallRecord call) {
        if (call != null) {
            return call.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals 0 to 4 match the cursor offsets in readEntity; the last argument is the SQL column
     * name.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Duration = new Property(3, int.class, "duration", false, "DURATION");
        public final static Property Status = new Property(4, int.class, "status", false, "STATUS");
    }

    public CallRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; a NULL _id yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(CallRecord call) {
        // A null id marks a record that has not been inserted yet.
        return call.getId() != null;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CALL_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NUMBER\" TEXT," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"DURATION\" INTEGER NOT NULL ," +
                "\"STATUS\" INTEGER NOT NULL );");
        // ifNotExists applies to the index too, so repeated creation does not fail on it; the
        // ascending index serves lookups by NUMBER.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CALL_RECORD_NUMBER"
                + " ON \"CALL_RECORD\"" +
                " (\"NUMBER\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CALL_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CallRecord entity) {
        // The statement is reused, so bindings are cleared first; a null id or number then stays
        // NULL, which lets AUTOINCREMENT assign the id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CallRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getDuration());
        stmt.bindLong(5, entity.getStatus());
    }

    @Override
    public CallRecord readEntity(Cursor cursor, int offset) {
        // TIME, DURATION and STATUS are NOT NULL and read without null checks; only _id and NUMBER
        // can come back null.
        CallRecord entity = new CallRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
                cursor.getLong(offset + 2), // time
                cursor.getInt(offset + 3), // duration
                cursor.getInt(offset + 4) // status
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CallRecord entity, int offset) {
        // Refreshes an existing instance in place, using the same offsets as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setDuration(cursor.getInt(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(CallRecord entity, long rowId) {
        // Copies SQLite's row id into the entity, so hasKey turns true after insert.
        entity.setId(rowId);
        return rowId;
    }
}
