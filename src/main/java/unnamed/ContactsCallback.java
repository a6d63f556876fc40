package unnamed;

import java.util.List;

import org.yy.dial.bean.Contact;

public interface ContactsCallback extends ContactListPresenter.ListView {
    /**
     * The filters of the list: WeChat added (1/0), state (2/3/4) and call state (22/21). Each getter
     * returns the boxed filter value, or null when the filter shows all.
     */
    Integer getIconRes();

    Integer getSubtitleRes();

    Integer getTitleRes();
}
