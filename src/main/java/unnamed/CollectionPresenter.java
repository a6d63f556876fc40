package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.greendao.CollectionDao;
import org.yy.dial.greendao.ContactDao;

/**
 * Pages through the task lists, pinned ones first and then the newest. The queries run on the
 * background executor; the results reach the callback on the main thread, and none after detach.
 */
public class CollectionPresenter {
    public static final int PAGE_SIZE = 20;

    public CollectionCallback callback;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int page = 0;

    public CollectionPresenter(CollectionCallback callback) {
        this.callback = callback;
    }

    /**
     * Reloads the first page. No list at all is reported as onError, which shows the empty page.
     */
    public void refresh() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<Collection> list = queryPage(0);
                post(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        if (list.isEmpty()) {
                            callback.onError();
                        } else {
                            callback.onRefreshSuccess(list);
                        }
                    }
                });
            }
        });
    }

    public void loadMore() {
        final int next = page + 1;
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<Collection> list = queryPage(next);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (list.isEmpty()) {
                            callback.onLoadMoreEnd();
                            return;
                        }
                        page = next;
                        callback.onLoadMoreSuccess(list);
                        if (list.size() < PAGE_SIZE) {
                            callback.onLoadMoreEnd();
                        }
                    }
                });
            }
        });
    }

    /**
     * Pins the list to the top, or unpins a pinned one, then reloads so the order follows.
     */
    public void loadCollection(final Collection collection) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                collection.setTop(collection.getTop() == 1 ? 0 : 1);
                DaoManager2.getInstance().getSession().getCollectionDao().update(collection);
                refresh();
            }
        });
    }

    /**
     * Deletes the list together with its contacts.
     */
    public void deleteCollection(final Collection collection) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ContactDao contactDao = DaoManager2.getInstance().getSession().getContactDao();
                List<Contact> contacts = contactDao.queryBuilder()
                        .where(ContactDao.Properties.CollectionId.eq(collection.getId())).list();
                contactDao.deleteInTx(contacts);
                DaoManager2.getInstance().getSession().getCollectionDao().delete(collection);
            }
        });
    }

    public void detach() {
        callback = null;
    }

    public final List<Collection> queryPage(int page) {
        return DaoManager2.getInstance().getSession().getCollectionDao().queryBuilder()
                .orderDesc(CollectionDao.Properties.Top, CollectionDao.Properties.Time)
                .limit(PAGE_SIZE).offset(page * PAGE_SIZE).list();
    }

    public final void post(final Runnable r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    r.run();
                }
            }
        });
    }

    public interface CollectionCallback {
        void onRefreshSuccess(List<Collection> collections);

        void onLoadMoreSuccess(List<Collection> collections);

        void onLoadMoreEnd();

        void onError();
    }
}
