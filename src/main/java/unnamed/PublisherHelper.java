package unnamed;

import org.yy.dial.bean.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a block of text into contacts, one per number the parse mode finds, and dispatches them.
 */
public class PublisherHelper extends ListDispatcher {

    public PublisherHelper(ResultListener owner) {
        super(owner);
    }

    public void publish(String text) {
        List<Contact> contacts = new ArrayList<>();
        for (String number : lookup(text)) {
            Contact contact = new Contact();
            contact.number = number;
            contacts.add(contact);
        }
        dispatch(contacts);
    }
}
