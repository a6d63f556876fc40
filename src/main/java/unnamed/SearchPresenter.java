package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Future;

import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.dial.bean.Contact;
import org.yy.dial.greendao.ContactDao;

/**
 * Searches the numbers of every task list by name or number. The query runs on
 * BackgroundExecutor and the result reaches the callback on the main thread.
 */
public class SearchPresenter {
    public SearchCallback<List> callback;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Future<?> task;

    public SearchPresenter(SearchCallback<List> callback) {
        this.callback = callback;
    }

    public void search(final String key) {
        if (task != null) {
            task.cancel(true);
        }
        task = BackgroundExecutor.execute(() -> {
            QueryBuilder<Contact> qb = DaoManager2.getInstance().getSession().getContactDao().queryBuilder();
            qb.whereOr(ContactDao.Properties.Name.like("%" + key + "%"),
                    ContactDao.Properties.Number.like("%" + key + "%"));
            final List<Contact> contacts = qb.list();
            handler.post(() -> {
                // Nothing is delivered after onUnsubscribe.
                if (callback != null) {
                    callback.onSuccess(contacts);
                }
            });
        });
    }

    public void onUnsubscribe() {
        callback = null;
        if (task != null) {
            task.cancel(true);
        }
    }
}
