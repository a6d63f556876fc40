package org.yy.dial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.dial.bean.Record;

import unnamed.DaoSession;

/**
 * Maps Record to RECORD; customSId is not stored. Custom.getRecords reads through
 * _queryCustom_Records.
 * Column order must match across Properties, createTable, bindValues and readEntity:
 * 0 _id, 1 TIME, 2 DURATION, 3 STATUS, 4 CUSTOM_ID, 5 CONTENT.
 */
public class RecordDao extends AbstractDao<Record, Long> {
    public static final String TABLENAME = "RECORD";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Duration = new Property(2, int.class, "duration", false, "DURATION");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property CustomId = new Property(4, long.class, "customId", false, "CUSTOM_ID");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
    }

    public Query<Record> custom_RecordsQuery;

    public RecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"DURATION\" INTEGER NOT NULL ," + // 2: duration
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"CUSTOM_ID\" INTEGER NOT NULL ," + // 4: customId
                "\"CONTENT\" TEXT);"); // 5: content
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Record entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getDuration());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCustomId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Record entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getDuration());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCustomId());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Record readEntity(Cursor cursor, int offset) {
        Record entity = new Record( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // time
                cursor.getInt(offset + 2), // duration
                cursor.getInt(offset + 3), // status
                cursor.getLong(offset + 4), // customId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Record entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setDuration(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCustomId(cursor.getLong(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(Record entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Record entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Record entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query to resolve the "records" to-many relationship of Custom, newest first.
     */
    public List<Record> _queryCustom_Records(long customId) {
        synchronized (this) {
            if (custom_RecordsQuery == null) {
                QueryBuilder<Record> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CustomId.eq(null));
                queryBuilder.orderRaw("T.'TIME' DESC");
                custom_RecordsQuery = queryBuilder.build();
            }
        }
        Query<Record> query = custom_RecordsQuery.forCurrentThread();
        query.setParameter(0, customId);
        return query.list();
    }
}
