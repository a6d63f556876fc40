/*
 * Keeps a shared list of pending contacts and reports its size to one optional listener whenever
 * contacts are added or cleared. startCollection and continueCollection each run on
 * BackgroundExecutor. Each takes the pending contacts out of the list, filters them with
 * ContactFilter, counts the dialed, connected and unconnected ones, inserts the kept contacts into
 * the database and saves the collection's totals. startCollection first inserts a new Collection
 * to get its id, while continueCollection adds to the counters of the Collection the caller passes
 * in. Both end by giving the listener the invalid and kept counts plus the filter's decimal,
 * repeat and blacklist lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;

/**
 * 拨号List管理器
 */
public class DialListManager {
    /**
     * Single shared instance returned by getInstance.
     */
    public static DialListManager INSTANCE = new DialListManager();

    /**
     * Pending contacts waiting to be imported; addContacts, clearContacts and takeContacts lock on
     * this list object while changing or copying it.
     */
    public List<Contact> contacts = new ArrayList<>();

    /**
     * One listener slot: setting a new listener replaces the old one, and null means no one is
     * notified.
     */
    public DialListListener listener;

    public static DialListManager getInstance() {
        return INSTANCE;
    }

    public void addContacts(List<Contact> list) {
        synchronized (contacts) {
            contacts.addAll(list);
        }

        // The listener is called outside the lock, so the size it receives is read at that moment
        // and may already include contacts added from another thread.
        notifyCountChanged();
    }

    public int getContactCount() {
        return contacts.size();
    }

    public final void notifyCountChanged() {
        // Copied to a local so that a concurrent setListener(null) between the null check and the
        // call can't cause a NullPointerException.
        DialListListener listener = this.listener;
        if (null != listener) {
            listener.onCountChanged(contacts.size());
        }
    }

    public void clearContacts() {
        synchronized (contacts) {
            contacts.clear();
        }

        notifyCountChanged();
    }

    /** Takes the contacts out of the shared list, leaving it empty for those added later. */
    private List<Contact> takeContacts() {
        synchronized (contacts) {
            List<Contact> taken = new ArrayList<>(contacts);
            // 清空原始联系人列表
            contacts.clear();
            return taken;
        }
    }

    /**
     * Runs off the calling thread and reads the contacts list as it stands then. It takes those
     * contacts out of the list at the start, so contacts added while the task runs stay for the next run.
     */
    public void startCollection(String collectionName,
                                boolean enableDecimalCheck,
                                boolean enableRepeatCheck,
                                boolean enableHttpCheck) {
        BackgroundExecutor.execute(() -> {
            List<Contact> pending = takeContacts();
            Collection collection = new Collection();
            collection.setName(collectionName);
            collection.setTotal(pending.size());
            collection.setConnectedCount(0);
            collection.setDialCount(0);
            collection.setTime(System.currentTimeMillis());
            // Inserted before filtering because the returned id is needed to tag every kept
            // contact below.
            long id = DaoManager2.getInstance().getSession().getCollectionDao().insert(collection);
            collection.setId(id);
            long startTime = System.currentTimeMillis();
            ContactFilter filter = new ContactFilter(
                    enableDecimalCheck,
                    enableRepeatCheck,
                    enableHttpCheck
            );
            // newList holds the contacts that pass the enabled checks, and the rejected ones are
            // read back later from the filter's getters.
            List<Contact> newList = filter.filter(pending);
            int dialCount = 0;
            int connectCount = 0;
            int unconnectCount = 0;

            for (Contact contact : newList) {
                contact.setCollectionId(id);
                // Contacts with state 1 are not counted as dialed. Among the others, call state 22
                // counts as connected, 21 as unconnected, and any other value as dialed only. For
                // example, three state-0 contacts with call states 22, 21 and 0 give dialCount 3,
                // connectCount 1 and unconnectCount 1.
                if (contact.getState() != 1) {
                    dialCount++;
                    if (contact.getCallState() == 22) {
                        connectCount++;
                    } else if (contact.getCallState() == 21) {
                        unconnectCount++;
                    }
                }
            }

            // 写入到DB中
            DaoManager2.getInstance().getSession().getContactDao().insertInTx(newList);
            // The measured time covers filtering and the contact insert, but not the earlier
            // collection insert.
            LogUtils.d("cost time = " + (System.currentTimeMillis() - startTime));

            // 更新Collection
            collection.setDialCount(dialCount);
            collection.setCallConnectedCount(connectCount);
            collection.setCallUnconnectedCount(unconnectCount);
            // Overwrites the pending size set before the insert with the number of contacts
            // actually kept.
            collection.setTotal(newList.size());
            DaoManager2.getInstance().getSession().getCollectionDao().update(collection);

            // 通知回调
            DialListListener listener = this.listener;
            if (null != listener) {
                // The invalid count is the imported size minus the kept size, for example 10 - 7 =
                // 3. It uses the size of the contacts taken at the start.
                listener.onDialResult(
                        pending.size() - newList.size(),
                        newList.size(),
                        filter.getDecimals(),
                        filter.getRepeats(),
                        filter.getBlacklists()
                );
            }
        });
    }

    public void continueCollection(final Collection collection,
                                   boolean enableDecimalCheck,
                                   boolean enableRepeatCheck,
                                   boolean enableHttpCheck) {
        // No Collection is inserted here; the caller's object is changed in place on the
        // background thread after this method has returned.
        BackgroundExecutor.execute(()-> {
            List<Contact> pending = takeContacts();
            ContactFilter filter = new ContactFilter(
                    enableDecimalCheck,
                    enableRepeatCheck,
                    enableHttpCheck
            );
            List<Contact> newList = filter.filter(pending);
            int dialCount = 0;
            int connectCount = 0;
            int unconnectCount = 0;

            for (Contact contact : newList) {
                contact.setCollectionId(collection.getId());
                if (contact.getState() != 1) {
                    dialCount++;
                    if (contact.getCallState() == 22) {
                        connectCount++;
                    } else if (contact.getCallState() == 21) {
                        unconnectCount++;
                    }
                }
            }

            DaoManager2.getInstance().getSession().getContactDao().insertInTx(newList);
            // Counters accumulate onto the stored values, for example a total of 50 plus 7 kept
            // contacts gives 57.
            collection.setTotal(collection.getTotal() + newList.size());
            collection.setDialCount(collection.getDialCount() + dialCount);
            collection.setCallConnectedCount(collection.getCallConnectedCount() + connectCount);
            collection.setCallUnconnectedCount(collection.getCallUnconnectedCount() + unconnectCount);
            DaoManager2.getInstance().getSession().getCollectionDao().update(collection);

            // 通知回调
            DialListListener listener = this.listener;
            if (null != listener) {
                listener.onDialResult(
                        pending.size() - newList.size(),
                        newList.size(),
                        filter.getDecimals(),
                        filter.getRepeats(),
                        filter.getBlacklists()
                );
            }
        });
    }

    public void setListener(DialListListener listener) {
        this.listener = listener;
    }

    /**
     * onCountChanged runs on whichever thread added or cleared contacts, while onDialResult runs
     * on the BackgroundExecutor thread.
     */
    public interface DialListListener {
        void onCountChanged(int count);

        void onDialResult(int invalidCount,
                          int dialCount,
                          List<Contact> decimals,
                          List<Contact> repeats,
                          List<Contact> backlists);
    }
}
