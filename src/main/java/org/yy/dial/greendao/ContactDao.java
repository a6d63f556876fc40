package org.yy.dial.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.yy.dial.bean.Contact;

import unnamed.DaoSession;

/**
 * Maps Contact to CONTACT; the selected flag is not stored.
 * Column order must match across Properties, createTable, bindValues and readEntity:
 * 0 _id, 1 NUMBER, 2 EXTRAL, 3 NAME, 4 INFOS, 5 STATE, 6 LAST_TIME,
 * 7 WECHAT_ADDED, 8 CALL_STATE, 9 DURATION, 10 COLLECTION_ID, 11 OTHERS.
 */
public class ContactDao extends AbstractDao<Contact, Long> {
    public static final String TABLENAME = "CONTACT";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Number = new Property(1, String.class, "number", false, "NUMBER");
        public final static Property Extral = new Property(2, String.class, "extral", false, "EXTRAL");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Infos = new Property(4, String.class, "infos", false, "INFOS");
        public final static Property State = new Property(5, int.class, "state", false, "STATE");
        public final static Property LastTime = new Property(6, long.class, "lastTime", false, "LAST_TIME");
        public final static Property WechatAdded = new Property(7, int.class, "wechatAdded", false, "WECHAT_ADDED");
        public final static Property CallState = new Property(8, Integer.class, "callState", false, "CALL_STATE");
        public final static Property Duration = new Property(9, Integer.class, "duration", false, "DURATION");
        public final static Property CollectionId = new Property(10, long.class, "collectionId", false, "COLLECTION_ID");
        public final static Property Others = new Property(11, String.class, "others", false, "OTHERS");
    }

    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NUMBER\" TEXT," + // 1: number
                "\"EXTRAL\" TEXT," + // 2: extral
                "\"NAME\" TEXT," + // 3: name
                "\"INFOS\" TEXT," + // 4: infos
                "\"STATE\" INTEGER NOT NULL ," + // 5: state
                "\"LAST_TIME\" INTEGER NOT NULL ," + // 6: lastTime
                "\"WECHAT_ADDED\" INTEGER NOT NULL ," + // 7: wechatAdded
                "\"CALL_STATE\" INTEGER," + // 8: callState
                "\"DURATION\" INTEGER," + // 9: duration
                "\"COLLECTION_ID\" INTEGER NOT NULL ," + // 10: collectionId
                "\"OTHERS\" TEXT);"); // 11: others
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Contact entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }

        String extral = entity.getExtral();
        if (extral != null) {
            stmt.bindString(3, extral);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String infos = entity.getInfos();
        if (infos != null) {
            stmt.bindString(5, infos);
        }
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getLastTime());
        stmt.bindLong(8, entity.getWechatAdded());

        Integer callState = entity.callState;
        if (callState != null) {
            stmt.bindLong(9, callState);
        }

        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(10, duration);
        }
        stmt.bindLong(11, entity.getCollectionId());

        String others = entity.getOthers();
        if (others != null) {
            stmt.bindString(12, others);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Contact entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(2, number);
        }

        String extral = entity.getExtral();
        if (extral != null) {
            stmt.bindString(3, extral);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String infos = entity.getInfos();
        if (infos != null) {
            stmt.bindString(5, infos);
        }
        stmt.bindLong(6, entity.getState());
        stmt.bindLong(7, entity.getLastTime());
        stmt.bindLong(8, entity.getWechatAdded());

        Integer callState = entity.callState;
        if (callState != null) {
            stmt.bindLong(9, callState);
        }

        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(10, duration);
        }
        stmt.bindLong(11, entity.getCollectionId());

        String others = entity.getOthers();
        if (others != null) {
            stmt.bindString(12, others);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        Contact entity = new Contact( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // number
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // extral
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // infos
                cursor.getInt(offset + 5), // state
                cursor.getLong(offset + 6), // lastTime
                cursor.getInt(offset + 7), // wechatAdded
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // callState
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // duration
                cursor.getLong(offset + 10), // collectionId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // others
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setExtral(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInfos(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
        entity.setLastTime(cursor.getLong(offset + 6));
        entity.setWechatAdded(cursor.getInt(offset + 7));
        entity.setCallState(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDuration(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCollectionId(cursor.getLong(offset + 10));
        entity.setOthers(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    public final Long updateKeyAfterInsert(Contact entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Contact entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contact entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
