package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.contact.ContactDetailActivity;
import org.yy.dial.custom.CustomDetailActivity;
import org.yy.dial.fl.BackActivity;

/**
 * One dial request: the number, where it came from and, for a contact or customer, its row.
 */
public class DialEvent {

    public enum Type {
        CONTACT, CUSTOM
    }

    public enum Source {
        MANUAL, CAMERA
    }

    public String number;
    public long id = -1;
    public Type type;
    public Source source;
    public Object data;

    public DialEvent(String number, Source source) {
        this.number = number;
        this.source = source;
    }

    public DialEvent(String number, long id, Type type) {
        this.number = number;
        this.id = id;
        this.type = type;
    }

    public DialEvent(String number, long id, Type type, Object data) {
        this(number, id, type);
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public String getTitle() {
        String name = null;
        if (data instanceof Contact) {
            name = ((Contact) data).getName();
        } else if (data instanceof Custom) {
            name = ((Custom) data).getName();
        }
        return TextUtils.isEmpty(name) ? number : name;
    }

    public String getDisplayText() {
        String title = getTitle();
        return number.equals(title) ? number : title + " " + number;
    }

    /**
     * Opens the screen of the contact or customer; a manual or camera dial only brings the app back.
     */
    public Intent getIntent(Context context) {
        Intent intent;
        if (type == Type.CONTACT) {
            intent = new Intent(context, ContactDetailActivity.class);
        } else if (type == Type.CUSTOM) {
            intent = new Intent(context, CustomDetailActivity.class);
        } else {
            return new Intent(context, BackActivity.class);
        }
        intent.putExtra("key", id);
        return intent;
    }
}
