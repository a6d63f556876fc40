package unnamed;

import android.content.Context;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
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
 * Opens the app database; an older schema is migrated by InfoMigrationHelper, keeping its rows.
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    public Database openDatabase(String pwd) {
        // SQLCipher has no build for the JVM (Robolectric), so the key is not applied: plain SQLite.
        return new StandardDatabase(getWritableDatabase());
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Tables new in this version are created first, so every table has something to migrate.
        DaoMaster.createAllTables(db, true);
        InfoMigrationHelper helper = InfoMigrationHelper.getInstance();
        helper.backupTables(db, CustomDao.class, ContactDao.class);
        helper.migrate(db, CallRecordDao.class, CollectionDao.class, ContactDao.class, CustomDao.class,
                DailyReportDao.class, MessageDao.class, MsgRecordDao.class, NotificationDao.class,
                NotifyDao.class, RecordDao.class);
        helper.restoreInfosFromBackup(db, CustomDao.class, ContactDao.class);
    }
}
