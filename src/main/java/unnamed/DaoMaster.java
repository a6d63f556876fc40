package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.yy.dial.greendao.CallRecordDao;
import org.yy.dial.greendao.CollectionDao;
import org.yy.dial.greendao.ContactDao;
import org.yy.dial.greendao.CustomDao;
import org.yy.dial.greendao.DailyReportDao;
import org.yy.dial.greendao.MessageDao;
import org.yy.dial.greendao.MsgRecordDao;
import org.yy.dial.greendao.NotificationDao;
import org.yy.dial.greendao.NotifyDao;
import org.yy.dial.greendao.RecordDao;

/**
 * Master of DAO (schema version 2): knows all DAOs and creates the app's DaoSession.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Opening a file of a lower version runs the helper's onUpgrade.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        CallRecordDao.createTable(db, ifNotExists);
        CollectionDao.createTable(db, ifNotExists);
        ContactDao.createTable(db, ifNotExists);
        CustomDao.createTable(db, ifNotExists);
        DailyReportDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        MsgRecordDao.createTable(db, ifNotExists);
        NotificationDao.createTable(db, ifNotExists);
        NotifyDao.createTable(db, ifNotExists);
        RecordDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        CallRecordDao.dropTable(db, ifExists);
        CollectionDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        CustomDao.dropTable(db, ifExists);
        DailyReportDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        MsgRecordDao.dropTable(db, ifExists);
        NotificationDao.dropTable(db, ifExists);
        NotifyDao.dropTable(db, ifExists);
        RecordDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CallRecordDao.class);
        registerDaoClass(CollectionDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(CustomDao.class);
        registerDaoClass(DailyReportDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(MsgRecordDao.class);
        registerDaoClass(NotificationDao.class);
        registerDaoClass(NotifyDao.class);
        registerDaoClass(RecordDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; subclasses
     * handle upgrades.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
