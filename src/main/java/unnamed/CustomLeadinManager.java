package unnamed;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects imported contacts for the customer import (in memory, shared by the source screens);
 * start saves them as Custom rows.
 */
public class CustomLeadinManager {
    public static CustomLeadinManager INSTANCE = new CustomLeadinManager();

    public List<Contact> contacts = new ArrayList<>();
    public CustomLeadinListener listener;

    public static CustomLeadinManager getInstance() {
        return INSTANCE;
    }

    public void addContacts(List<Contact> list) {
        synchronized (contacts) {
            contacts.addAll(list);
        }
        notifyCountChanged();
    }

    public int getCount() {
        return contacts.size();
    }

    public void clear() {
        synchronized (contacts) {
            contacts.clear();
        }
        notifyCountChanged();
    }

    public final void notifyCountChanged() {
        CustomLeadinListener listener = this.listener;
        if (listener != null) {
            listener.onCountChanged(contacts.size());
        }
    }

    /**
     * Off the calling thread: the contacts are taken out of the list, so those added meanwhile
     * stay for the next run; every one with a number becomes a customer and onInserted gets the
     * collected and the saved counts.
     */
    public void start() {
        BackgroundExecutor.execute(() -> {
            List<Contact> list;
            synchronized (contacts) {
                list = new ArrayList<>(contacts);
                contacts.clear();
            }
            List<Custom> customs = new ArrayList<>();
            for (Contact contact : list) {
                if (!ContactFilter.digits(contact.getNumber()).isEmpty()) {
                    customs.add(Custom.cloneFromContact(contact));
                }
            }
            DaoManager2.getInstance().getSession().getCustomDao().insertInTx(customs);

            CustomLeadinListener listener = this.listener;
            if (listener != null) {
                listener.onInserted(list.size(), customs.size());
            }
        });
    }

    public void setListener(CustomLeadinListener listener) {
        this.listener = listener;
    }

    public interface CustomLeadinListener {
        void onCountChanged(int count);

        void onInserted(int total, int valid);
    }
}
