package unnamed;

import java.util.List;

import org.yy.dial.bean.Contact;

/**
 * What UndoPresenter tells the "to dial" list.
 */
public interface UndoCallback extends ContactListPresenter.ListView {
    List<Contact> getContacts2();
}
