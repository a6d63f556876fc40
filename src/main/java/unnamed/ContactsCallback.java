package unnamed;

import java.util.List;

import org.yy.dial.bean.Contact;

public interface ContactsCallback extends ResultCallback<List<Contact>> {
    /**
     * Each getter returns a boxed resource id, which may be null.
     */
    Integer getIconRes();

    Integer getSubtitleRes();

    Integer getTitleRes();
}
