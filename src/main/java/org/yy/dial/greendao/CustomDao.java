package org.yy.dial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.yy.dial.bean.Custom;

import unnamed.DaoSession;

/**
 * Maps Custom to CUSTOM. The records list is not a column: RecordDao loads it by CUSTOM_ID.
 * Column order must match across Properties, createTable, bindValues and readEntity:
 * 0 _id, 1 NUMBER, 2 NAME, 3 EXTRAL, 4 INFOS, 5 OTHERS, 6 STATUS,
 * 7 HOPE, 8 STAR, 9 LAST_TIME, 10 WECHAT_ADDED.
 */
public class CustomDao extends AbstractDao<Custom, Long> {
    public static final String TABLENAME = "CUSTOM";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Extral = new Property(3, String.class, "extral", false, "EXTRAL");
        public final static Property Infos = new Property(4, String.class, "infos", false, "INFOS");
        public final static Property Others = new Property(5, String.class, "others", false, "OTHERS");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property Hope = new Property(7, int.class, "hope", false, "HOPE");
        public final static Property Star = new Property(8, boolean.class, "star", false, "STAR");
        public final static Property LastTime = new Property(9, long.class, "lastTime", false, "LAST_TIME");
        public final static Property WechatAdded = new Property(10, int.class, "wechatAdded", false, "WECHAT_ADDED");
    }

    public DaoSession daoSession;

    public CustomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUMBER\" TEXT," + // 1: number
                "\"NAME\" TEXT," + // 2: name
                "\"EXTRAL\" TEXT," + // 3: extral
                "\"INFOS\" TEXT," + // 4: infos
                "\"OTHERS\" TEXT," + // 5: others
                "\"STATUS\" INTEGER NOT NULL ," + // 6: status
                "\"HOPE\" INTEGER NOT NULL ," + // 7: hope
                "\"STAR\" INTEGER NOT NULL ," + // 8: star
                "\"LAST_TIME\" INTEGER NOT NULL ," + // 9: lastTime
                "\"WECHAT_ADDED\" INTEGER NOT NULL );"); // 10: wechatAdded
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Custom entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String extral = entity.getExtral();
        if (extral != null) {
            stmt.bindString(4, extral);
        }

        String infos = entity.getInfos();
        if (infos != null) {
            stmt.bindString(5, infos);
        }

        String others = entity.getOthers();
        if (others != null) {
            stmt.bindString(6, others);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getHope());
        stmt.bindLong(9, entity.getStar() ? 1L : 0L);
        stmt.bindLong(10, entity.getLastTime());
        stmt.bindLong(11, entity.getWechatAdded());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Custom entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String extral = entity.getExtral();
        if (extral != null) {
            stmt.bindString(4, extral);
        }

        String infos = entity.getInfos();
        if (infos != null) {
            stmt.bindString(5, infos);
        }

        String others = entity.getOthers();
        if (others != null) {
            stmt.bindString(6, others);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getHope());
        stmt.bindLong(9, entity.getStar() ? 1L : 0L);
        stmt.bindLong(10, entity.getLastTime());
        stmt.bindLong(11, entity.getWechatAdded());
    }

    @Override
    public final void attachEntity(Custom entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Custom readEntity(Cursor cursor, int offset) {
        Custom entity = new Custom( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // extral
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // infos
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // others
                cursor.getInt(offset + 6), // status
                cursor.getInt(offset + 7), // hope
                cursor.getShort(offset + 8) != 0, // star
                cursor.getLong(offset + 9), // lastTime
                cursor.getInt(offset + 10) // wechatAdded
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Custom entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtral(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInfos(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOthers(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setHope(cursor.getInt(offset + 7));
        entity.setStar(cursor.getShort(offset + 8) != 0);
        entity.setLastTime(cursor.getLong(offset + 9));
        entity.setWechatAdded(cursor.getInt(offset + 10));
    }

    @Override
    public final Long updateKeyAfterInsert(Custom entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Custom entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Custom entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
