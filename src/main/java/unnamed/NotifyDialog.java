package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.Notify;
import org.yy.dial.greendao.NotifyDao;

/**
 * Shows the stored prompt texts of one call state (0 start, 1 connected, 2 end) the way they
 * appear during a call: as a message over whatever screen is in front.
 */
public class NotifyDialog {

    public void show(int type) {
        List<Notify> notifies = DaoManager2.getInstance().getSession().getNotifyDao().queryBuilder()
                .where(NotifyDao.Properties.Type.eq(type)).list();
        List<String> texts = new ArrayList<>();
        for (Notify notify : notifies) {
            texts.add(notify.getContent());
        }
        if (!texts.isEmpty()) {
            ToastUtils.show(TextUtils.join("\n", texts));
        }
    }
}
