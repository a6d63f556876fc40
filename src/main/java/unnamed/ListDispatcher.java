package unnamed;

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
