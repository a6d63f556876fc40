package unnamed;

import java.util.List;

import org.yy.dial.bean.Contact;

/**
 * What UndoPresenter tells the "to dial" list.
 */
public interface UndoCallback {
    void showContacts(List<Contact> contacts);

    void appendContacts(List<Contact> contacts);

    void showNoMoreData();

    void showRefreshError();

    List<Contact> getContacts2();
}
