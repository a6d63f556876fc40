package org.yy.dial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.yy.dial.bean.DailyReport;

import unnamed.DaoSession;

/**
 * Maps DailyReport to DAILY_REPORT.
 * Column order must match across Properties, createTable, bindValues and readEntity:
 * 0 _id, 1 DATE, 2 TOTAL, 3 CONNECTED, 4 CUSTOM, 5 DURATION, 6 C_DURATION, 7 SYNC.
 */
public class DailyReportDao extends AbstractDao<DailyReport, Long> {
    public static final String TABLENAME = "DAILY_REPORT";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Date = new Property(1, String.class, "date", false, "DATE");
        public final static Property Total = new Property(2, int.class, "total", false, "TOTAL");
        public final static Property Connected = new Property(3, int.class, "connected", false, "CONNECTED");
        public final static Property Custom = new Property(4, int.class, "custom", false, "CUSTOM");
        public final static Property Duration = new Property(5, int.class, "duration", false, "DURATION");
        public final static Property CDuration = new Property(6, int.class, "cDuration", false, "C_DURATION");
        public final static Property Sync = new Property(7, int.class, "sync", false, "SYNC");
    }

    public DailyReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAILY_REPORT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"TOTAL\" INTEGER NOT NULL ," + // 2: total
                "\"CONNECTED\" INTEGER NOT NULL ," + // 3: connected
                "\"CUSTOM\" INTEGER NOT NULL ," + // 4: custom
                "\"DURATION\" INTEGER NOT NULL ," + // 5: duration
                "\"C_DURATION\" INTEGER NOT NULL ," + // 6: cDuration
                "\"SYNC\" INTEGER NOT NULL );"); // 7: sync
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAILY_REPORT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DailyReport entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getTotal());
        stmt.bindLong(4, entity.getConnected());
        stmt.bindLong(5, entity.getCustom());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getCDuration());
        stmt.bindLong(8, entity.getSync());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DailyReport entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getTotal());
        stmt.bindLong(4, entity.getConnected());
        stmt.bindLong(5, entity.getCustom());
        stmt.bindLong(6, entity.getDuration());
        stmt.bindLong(7, entity.getCDuration());
        stmt.bindLong(8, entity.getSync());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DailyReport readEntity(Cursor cursor, int offset) {
        DailyReport entity = new DailyReport( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
                cursor.getInt(offset + 2), // total
                cursor.getInt(offset + 3), // connected
                cursor.getInt(offset + 4), // custom
                cursor.getInt(offset + 5), // duration
                cursor.getInt(offset + 6), // cDuration
                cursor.getInt(offset + 7) // sync
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DailyReport entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotal(cursor.getInt(offset + 2));
        entity.setConnected(cursor.getInt(offset + 3));
        entity.setCustom(cursor.getInt(offset + 4));
        entity.setDuration(cursor.getInt(offset + 5));
        entity.setCDuration(cursor.getInt(offset + 6));
        entity.setSync(cursor.getInt(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(DailyReport entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DailyReport entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DailyReport entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
