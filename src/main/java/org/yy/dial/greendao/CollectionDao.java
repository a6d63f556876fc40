/*
 * greenDAO mapping between Collection objects and the COLLECTION table of twelve columns: the _id
 * key, a nullable NAME, TIME, eight NOT NULL integer counters and flags, and a nullable S_ID text.
 * Property ordinal n corresponds to bind position n + 1 and cursor index offset + n, and
 * createTable lists the columns in that same order, so all of these must change together. Rows are
 * written through either bindValues overload and read into a new Collection or into an existing
 * one; after an insert the SQLite row id becomes the entity's id.
 */
package org.yy.dial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.yy.dial.bean.Collection;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import unnamed.DaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CollectionDao extends AbstractDao<Collection, Long> {
    public static final String TABLENAME = "COLLECTION";

    @Override
    public Long getKey(Collection entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Ordinals 0 to 11 double as cursor offsets; the third argument is the entity field name and
     * the last the SQL column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Total = new Property(3, int.class, "total", false, "TOTAL");
        public final static Property DialCount = new Property(4, int.class, "dialCount", false, "DIAL_COUNT");
        public final static Property ConnectedCount = new Property(5, int.class, "connectedCount", false, "CONNECTED_COUNT");
        /**
         * CAN_EXPORT, TOP and SYNC are plain int columns; no boolean conversion happens in this
         * mapping.
         */
        public final static Property CanExport = new Property(6, int.class, "canExport", false, "CAN_EXPORT");
        public final static Property CallConnectedCount = new Property(7, int.class, "callConnectedCount", false, "CALL_CONNECTED_COUNT");
        public final static Property CallUnconnectedCount = new Property(8, int.class, "callUnconnectedCount", false, "CALL_UNCONNECTED_COUNT");
        public final static Property Top = new Property(9, int.class, "top", false, "TOP");
        public final static Property Sync = new Property(10, int.class, "sync", false, "SYNC");
        public final static Property SId = new Property(11, String.class, "sId", false, "S_ID");
    }

    public CollectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public boolean hasKey(Collection entity) {
        // A null id marks an entity that has not been inserted yet.
        return entity.getId() != null;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Unlike CALL_RECORD, no index is created here; NAME and S_ID are the only nullable data
        // columns.
        db.execSQL("CREATE TABLE " + constraint + "\"COLLECTION\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"NAME\" TEXT," +
                "\"TIME\" INTEGER NOT NULL ," +
                "\"TOTAL\" INTEGER NOT NULL ," +
                "\"DIAL_COUNT\" INTEGER NOT NULL ," +
                "\"CONNECTED_COUNT\" INTEGER NOT NULL ," +
                "\"CAN_EXPORT\" INTEGER NOT NULL ," +
                "\"CALL_CONNECTED_COUNT\" INTEGER NOT NULL ," +
                "\"CALL_UNCONNECTED_COUNT\" INTEGER NOT NULL ," +
                "\"TOP\" INTEGER NOT NULL ," +
                "\"SYNC\" INTEGER NOT NULL ," +
                "\"S_ID\" TEXT);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECTION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Collection entity) {
        // clearBindings resets every parameter to NULL, so an unbound id, name or sId never
        // inherits the value bound for the previous row on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Positions 3 to 11 map to NOT NULL columns and are always bound.
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getTotal());
        stmt.bindLong(5, entity.getDialCount());
        stmt.bindLong(6, entity.getConnectedCount());
        stmt.bindLong(7, entity.getCanExport());
        stmt.bindLong(8, entity.getCallConnectedCount());
        stmt.bindLong(9, entity.getCallUnconnectedCount());
        stmt.bindLong(10, entity.getTop());
        stmt.bindLong(11, entity.getSync());

        // S_ID is the twelfth and last parameter; a null sId stays NULL.
        String sId = entity.getSId();
        if (sId != null) {
            stmt.bindString(12, sId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Collection entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getTotal());
        stmt.bindLong(5, entity.getDialCount());
        stmt.bindLong(6, entity.getConnectedCount());
        stmt.bindLong(7, entity.getCanExport());
        stmt.bindLong(8, entity.getCallConnectedCount());
        stmt.bindLong(9, entity.getCallUnconnectedCount());
        stmt.bindLong(10, entity.getTop());
        stmt.bindLong(11, entity.getSync());

        String sId = entity.getSId();
        if (sId != null) {
            stmt.bindString(12, sId);
        }
    }

    @Override
    public Collection readEntity(Cursor cursor, int offset) {
        // Builds a new Collection through its twelve-argument constructor, whose parameter order
        // must match the columns; e.g. with offset 3, NAME is read from cursor index 4 and S_ID
        // from index 14.
        Collection entity = new Collection( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getLong(offset + 2), // time
                cursor.getInt(offset + 3), // total
                cursor.getInt(offset + 4), // dialCount
                cursor.getInt(offset + 5), // connectedCount
                cursor.getInt(offset + 6), // canExport
                cursor.getInt(offset + 7), // callConnectedCount
                cursor.getInt(offset + 8), // callUnconnectedCount
                cursor.getInt(offset + 9), // top
                cursor.getInt(offset + 10), // sync
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // sId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Collection entity, int offset) {
        // Overwrites every field of an existing entity, setting id, name and sId to null when
        // their columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setTotal(cursor.getInt(offset + 3));
        entity.setDialCount(cursor.getInt(offset + 4));
        entity.setConnectedCount(cursor.getInt(offset + 5));
        entity.setCanExport(cursor.getInt(offset + 6));
        entity.setCallConnectedCount(cursor.getInt(offset + 7));
        entity.setCallUnconnectedCount(cursor.getInt(offset + 8));
        entity.setTop(cursor.getInt(offset + 9));
        entity.setSync(cursor.getInt(offset + 10));
        entity.setSId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(Collection entity, long rowId) {
        // Stores the insert's row id as the entity key and returns it, so hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }

}
