package com.egn.dial.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.yy.dial.bean.CallRecord;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.bean.Record;
import org.yy.dial.greendao.CallRecordDao;
import org.yy.dial.greendao.CollectionDao;
import org.yy.dial.greendao.ContactDao;
import org.yy.dial.greendao.CustomDao;

import unnamed.DaoManager2;
import unnamed.DaoSession;

/** The local database the app opens at start (dial.db), through DaoManager2's session. */
@RunWith(RobolectricTestRunner.class)
public class LocalDbTest {

    private Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        DaoManager2 left = DaoManager2.getInstance();
        if (left != null && !app.getDatabasePath("dial.db").exists()) {
            // a singleton left by an earlier test in this sandbox points at that test's files
            left.close();
            DaoManager2.instance = null;
        }
        // what the app's start (MAppliction.onCreate) runs; a second call keeps the first session
        DaoManager2.init(app);
    }

    @After
    public void stop() {
        if (DaoManager2.getInstance() != null) {
            DaoManager2.getInstance().close();
        }
        DaoManager2.instance = null;
    }

    @Test
    public void customersCallListsAndCallRecordsReadBackByTheScreensQueries() {
        assertTrue(app.getDatabasePath("dial.db").exists());
        DaoSession session = DaoManager2.getInstance().getSession();

        Custom custom = new Custom(null, "13800000001", "Wang", "wants a quote", null, null, 1, 2, true, 1000L, 0);
        session.getCustomDao().insert(custom);
        session.getRecordDao().insert(new Record(null, 100L, 30, 22, custom.getId(), "first"));
        session.getRecordDao().insert(new Record(null, 200L, 0, 21, custom.getId(), "second"));
        session.clear();

        // SearchActivity: LIKE on name, number or extra field; the to-many records come newest first
        List<Custom> found = session.getCustomDao().queryBuilder()
                .whereOr(CustomDao.Properties.Name.like("%quote%"), CustomDao.Properties.Number.like("%quote%"),
                        CustomDao.Properties.Extral.like("%quote%")).list();
        assertEquals(1, found.size());
        assertTrue(found.get(0).getStar());
        List<Record> records = found.get(0).getRecords();
        assertEquals(Arrays.asList("second", "first"), Arrays.asList(records.get(0).getContent(), records.get(1).getContent()));

        // a call list and its contacts, as DialListManager stores them
        Collection list = new Collection();
        list.setName("May leads");
        long listId = session.getCollectionDao().insert(list);
        session.getContactDao().insertInTx(Arrays.asList(contact("1", listId), contact("2", listId), contact("3", listId)));
        Collection synced = session.getCollectionDao().queryBuilder()
                .where(CollectionDao.Properties.Id.eq(listId), CollectionDao.Properties.Sync.notEq(1)).unique();
        assertEquals("May leads", synced.getName());
        List<Contact> page = session.getContactDao().queryBuilder()
                .where(ContactDao.Properties.CollectionId.eq(listId))
                .orderAsc(ContactDao.Properties.Id).offset(1).limit(1).list();
        assertEquals("1390000002", page.get(0).getNumber());
        assertNull(page.get(0).getInfos());
        assertEquals(21, page.get(0).getCallState());

        // DialActivity: the newest call record
        session.getCallRecordDao().insertInTx(Arrays.asList(new CallRecord(null, "1", 10L, 5, 22), new CallRecord(null, "2", 20L, 0, 21)));
        CallRecord last = session.getCallRecordDao().queryBuilder().orderDesc(CallRecordDao.Properties.Time).limit(1).unique();
        assertEquals("2", last.getNumber());
    }

    @Test
    public void upgradeFromVersion1KeepsRowsAndFoldsOldInfoColumnsIntoInfos() {
        DaoManager2.getInstance().close();
        DaoManager2.instance = null;
        app.deleteDatabase("dial.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("dial.db"), null);
        old.execSQL("CREATE TABLE CUSTOM (_id INTEGER PRIMARY KEY AUTOINCREMENT, NUMBER TEXT, NAME TEXT, COMPANY TEXT,"
                + " WECHAT TEXT, STATUS INTEGER NOT NULL, STAR INTEGER NOT NULL, LAST_TIME INTEGER NOT NULL)");
        old.execSQL("INSERT INTO CUSTOM (_id, NUMBER, NAME, COMPANY, WECHAT, STATUS, STAR, LAST_TIME)"
                + " VALUES (7, '13800000007', 'Li', 'Acme', 'li_wx', 3, 1, 500)");
        old.setVersion(1);
        old.close();

        DaoManager2.init(app);

        Custom li = DaoManager2.getInstance().getSession().getCustomDao().load(7L);
        assertEquals("Li", li.getName());
        assertEquals(3, li.getStatus());
        assertEquals("公司：Acme；微信：li_wx", li.getInfosRealStr());
        assertEquals(0, li.getHope());
        // tables that version 1 lacked are there
        assertEquals(0, DaoManager2.getInstance().getSession().getNotifyDao().count());
    }

    private static Contact contact(String n, long listId) {
        return new Contact(null, "139000000" + n, null, "c" + n, null, 1, -1L, 0, 21, 0, listId, null);
    }
}
