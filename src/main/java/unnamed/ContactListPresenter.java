package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.dial.bean.Contact;

/**
 * Paging shared by the two tabs of a task (UndoPresenter, UnknownPresenter). Pages are read on the
 * background executor and handed to the tab on the main thread, and none after detach.
 */
public abstract class ContactListPresenter {
    public static final int PAGE_SIZE = 20;

    public final ListView listView;
    public final long taskId;
    public int page = 0;
    public boolean detached = false;
    public Handler handler = new Handler(Looper.getMainLooper());

    public ContactListPresenter(ListView listView, long taskId) {
        this.listView = listView;
        this.taskId = taskId;
    }

    /**
     * The contacts of this tab, in list order, with the tab's filters applied.
     */
    public abstract QueryBuilder<Contact> query();

    /**
     * The query, filters included, is built on the calling thread; only the read runs in the
     * background.
     */
    public void refresh() {
        final QueryBuilder<Contact> qb = query();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<Contact> list = qb.limit(PAGE_SIZE).list();
                post(new Runnable() {
                    @Override
                    public void run() {
                        page = 0;
                        if (list.isEmpty()) {
                            listView.showRefreshError();
                        } else {
                            listView.showContacts(list);
                        }
                    }
                });
            }
        });
    }

    public void loadMore() {
        final int next = page + 1;
        final QueryBuilder<Contact> qb = query();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<Contact> list = qb.limit(PAGE_SIZE).offset(next * PAGE_SIZE).list();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (list.isEmpty()) {
                            listView.showNoMoreData();
                            return;
                        }
                        page = next;
                        listView.appendContacts(list);
                        if (list.size() < PAGE_SIZE) {
                            listView.showNoMoreData();
                        }
                    }
                });
            }
        });
    }

    /**
     * Every contact of the tab, not only the loaded pages; read on the calling thread.
     */
    public List<Contact> getContacts() {
        return query().list();
    }

    /**
     * How many contacts "select all" covers.
     */
    public long getSelectedId() {
        return query().count();
    }

    public void detach() {
        detached = true;
    }

    public final void post(final Runnable r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!detached) {
                    r.run();
                }
            }
        });
    }

    /** What a tab's list is told as pages arrive. */
    public interface ListView {
        void showContacts(List<Contact> contacts);

        void appendContacts(List<Contact> contacts);

        void showNoMoreData();

        void showRefreshError();
    }
}
