package unnamed;


import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.dial.bean.Contact;
import org.yy.dial.greendao.ContactDao;

/**
 * The "to dial" tab: contacts of the task still in state 1, in import order.
 */
public class UndoPresenter extends ContactListPresenter {
    public UndoCallback view;

    public UndoPresenter(UndoCallback view, long taskId) {
        super(view, taskId);
        this.view = view;
    }

    @Override
    public QueryBuilder<Contact> query() {
        return DaoManager2.getInstance().getSession().getContactDao().queryBuilder()
                .where(ContactDao.Properties.CollectionId.eq(taskId), ContactDao.Properties.State.eq(1))
                .orderAsc(ContactDao.Properties.Id);
    }
}
