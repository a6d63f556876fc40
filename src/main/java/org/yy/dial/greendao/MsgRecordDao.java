package org.yy.dial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.yy.dial.bean.MsgRecord;

import unnamed.DaoSession;

/**
 * Maps MsgRecord to MSG_RECORD.
 * Column order must match across Properties, createTable, bindValues and readEntity:
 * 0 _id, 1 TIME, 2 CONTENT, 3 NUMBER, 4 CUSTOM_ID.
 */
public class MsgRecordDao extends AbstractDao<MsgRecord, Long> {
    public static final String TABLENAME = "MSG_RECORD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Number = new Property(3, String.class, "number", false, "NUMBER");
        public final static Property CustomId = new Property(4, long.class, "customId", false, "CUSTOM_ID");
    }

    public MsgRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MSG_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"CONTENT\" TEXT," + // 2: content
                "\"NUMBER\" TEXT," + // 3: number
                "\"CUSTOM_ID\" INTEGER NOT NULL );"); // 4: customId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MSG_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MsgRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
        stmt.bindLong(5, entity.getCustomId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MsgRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(4, number);
        }
        stmt.bindLong(5, entity.getCustomId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MsgRecord readEntity(Cursor cursor, int offset) {
        MsgRecord entity = new MsgRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // time
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // number
                cursor.getLong(offset + 4) // customId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MsgRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomId(cursor.getLong(offset + 4));
    }

    @Override
    public final Long updateKeyAfterInsert(MsgRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MsgRecord entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MsgRecord entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
