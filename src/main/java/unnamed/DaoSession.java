package unnamed;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.yy.dial.bean.CallRecord;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.bean.Message;
import org.yy.dial.bean.MsgRecord;
import org.yy.dial.bean.Notification;
import org.yy.dial.bean.Notify;
import org.yy.dial.bean.Record;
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
 * The app's session: one DAO per entity, sharing the identity scope chosen by DaoMaster.
 */
public class DaoSession extends AbstractDaoSession {

    public final DaoConfig callRecordDaoConfig;
    public final DaoConfig collectionDaoConfig;
    public final DaoConfig contactDaoConfig;
    public final DaoConfig customDaoConfig;
    public final DaoConfig dailyReportDaoConfig;
    public final DaoConfig messageDaoConfig;
    public final DaoConfig msgRecordDaoConfig;
    public final DaoConfig notificationDaoConfig;
    public final DaoConfig notifyDaoConfig;
    public final DaoConfig recordDaoConfig;

    public final CallRecordDao callRecordDao;
    public final CollectionDao collectionDao;
    public final ContactDao contactDao;
    public final CustomDao customDao;
    public final DailyReportDao dailyReportDao;
    public final MessageDao messageDao;
    public final MsgRecordDao msgRecordDao;
    public final NotificationDao notificationDao;
    public final NotifyDao notifyDao;
    public final RecordDao recordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        callRecordDaoConfig = daoConfigMap.get(CallRecordDao.class).clone();
        callRecordDaoConfig.initIdentityScope(type);

        collectionDaoConfig = daoConfigMap.get(CollectionDao.class).clone();
        collectionDaoConfig.initIdentityScope(type);

        contactDaoConfig = daoConfigMap.get(ContactDao.class).clone();
        contactDaoConfig.initIdentityScope(type);

        customDaoConfig = daoConfigMap.get(CustomDao.class).clone();
        customDaoConfig.initIdentityScope(type);

        dailyReportDaoConfig = daoConfigMap.get(DailyReportDao.class).clone();
        dailyReportDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        msgRecordDaoConfig = daoConfigMap.get(MsgRecordDao.class).clone();
        msgRecordDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        notifyDaoConfig = daoConfigMap.get(NotifyDao.class).clone();
        notifyDaoConfig.initIdentityScope(type);

        recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
        recordDaoConfig.initIdentityScope(type);

        callRecordDao = new CallRecordDao(callRecordDaoConfig, this);
        collectionDao = new CollectionDao(collectionDaoConfig, this);
        contactDao = new ContactDao(contactDaoConfig, this);
        customDao = new CustomDao(customDaoConfig, this);
        dailyReportDao = new DailyReportDao(dailyReportDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        msgRecordDao = new MsgRecordDao(msgRecordDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        notifyDao = new NotifyDao(notifyDaoConfig, this);
        recordDao = new RecordDao(recordDaoConfig, this);

        registerDao(CallRecord.class, callRecordDao);
        registerDao(Collection.class, collectionDao);
        registerDao(Contact.class, contactDao);
        registerDao(Custom.class, customDao);
        registerDao(DailyReport.class, dailyReportDao);
        registerDao(Message.class, messageDao);
        registerDao(MsgRecord.class, msgRecordDao);
        registerDao(Notification.class, notificationDao);
        registerDao(Notify.class, notifyDao);
        registerDao(Record.class, recordDao);
    }

    /**
     * Empties every identity scope; entities loaded later are fresh objects.
     */
    public void clear() {
        callRecordDaoConfig.clearIdentityScope();
        collectionDaoConfig.clearIdentityScope();
        contactDaoConfig.clearIdentityScope();
        customDaoConfig.clearIdentityScope();
        dailyReportDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        msgRecordDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        notifyDaoConfig.clearIdentityScope();
        recordDaoConfig.clearIdentityScope();
    }

    public CallRecordDao getCallRecordDao() {
        return callRecordDao;
    }

    public CollectionDao getCollectionDao() {
        return collectionDao;
    }

    public ContactDao getContactDao() {
        return contactDao;
    }

    public CustomDao getCustomDao() {
        return customDao;
    }

    public DailyReportDao getDailyReportDao() {
        return dailyReportDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public MsgRecordDao getMsgRecordDao() {
        return msgRecordDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public NotifyDao getNotifyDao() {
        return notifyDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }
}
