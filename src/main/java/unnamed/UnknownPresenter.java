package unnamed;


import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.dial.bean.Contact;
import org.yy.dial.greendao.ContactDao;

/**
 * The dialled tab: contacts of the task that left state 1, last dialled first, narrowed by the
 * view's filters (WeChat added 1/0, state 2/3/4, call state 22/21; null shows all).
 */
public class UnknownPresenter extends ContactListPresenter {
    public ContactsCallback view;

    public UnknownPresenter(ContactsCallback view, long taskId) {
        super(view, taskId);
        this.view = view;
    }

    @Override
    public QueryBuilder<Contact> query() {
        QueryBuilder<Contact> qb = DaoManager2.getInstance().getSession().getContactDao().queryBuilder()
                .where(ContactDao.Properties.CollectionId.eq(taskId), ContactDao.Properties.State.notEq(1));
        Integer wechat = view.getTitleRes();
        if (wechat != null) {
            qb.where(ContactDao.Properties.WechatAdded.eq(wechat));
        }
        Integer state = view.getSubtitleRes();
        if (state != null) {
            qb.where(ContactDao.Properties.State.eq(state));
        }
        Integer callState = view.getIconRes();
        if (callState != null) {
            qb.where(ContactDao.Properties.CallState.eq(callState));
        }
        return qb.orderDesc(ContactDao.Properties.LastTime);
    }
}
