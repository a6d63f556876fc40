package unnamed;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Info;

import java.util.ArrayList;
import java.util.List;

public abstract class ListDispatcher {

    public ResultListener listener;

    public LeadinModeStore store = new LeadinModeStore();
    public boolean enabled = false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public interface ResultListener {
        /**
         * 处理完毕回调
         *
         * @param contacts 可能为 null
         */
        void onResult(List contacts);
    }

    public ListDispatcher(ResultListener listener) {
        this.listener = listener;
    }

    public List<String> lookup(String type) {
        return store.find(type);
    }

    /**
     * One table row: the first number found is the contact's number, further ones go to others
     * (';'-separated), the first text cell is the name and the other text cells become infos titled
     * by the header row (titles may be null). A row without a number gives null.
     */
    public Contact toContact(List<String> cells, List<String> titles) {
        List<String> numbers = new ArrayList<>();
        List<Info> infos = new ArrayList<>();
        String name = null;
        for (int i = 0; i < cells.size(); i++) {
            String cell = cells.get(i) == null ? "" : cells.get(i).trim();
            if (cell.isEmpty()) {
                continue;
            }
            List<String> found = lookup(cell);
            if (!found.isEmpty()) {
                numbers.addAll(found);
            } else if (name == null) {
                name = cell;
            } else {
                Info info = new Info();
                info.title = titles != null && i < titles.size() ? titles.get(i) : null;
                info.value = cell;
                infos.add(info);
            }
        }
        if (numbers.isEmpty()) {
            return null;
        }
        Contact contact = new Contact();
        contact.number = numbers.remove(0);
        contact.name = name;
        contact.others = numbers.isEmpty() ? null : android.text.TextUtils.join(";", numbers);
        contact.infos = infos.isEmpty() ? null : JsonUtil.toJson(infos);
        return contact;
    }

    /**
     * Null or empty input adds nothing, but the listener still receives that same value, possibly
     * null.
     */
    public void dispatch(List contacts) {
        if (contacts == null || contacts.isEmpty()) {
        } else {
            // enabled chooses CustomLeadinManager instead of DialListManager.
            if (enabled) {
                CustomLeadinManager.getInstance().addContacts(contacts);
            } else {
                DialListManager.getInstance().addContacts(contacts);
            }
        }

        if (listener != null) {
            listener.onResult(contacts);
        }
    }

}
