package unnamed;

import android.app.Activity;
import android.content.Context;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.dial.BaseDialActivity;
import org.greenrobot.greendao.query.QueryBuilder;
import org.yy.dial.greendao.ContactDao;

/**
 * Dials the not yet dialled contacts of one task list in turn. With "dial_space_switch" on the
 * next call starts by itself after "dial_space" seconds, until "dial_limit" calls when
 * "dial_limit_switch" is on.
 */
public class AutoPresenter implements BaseDialActivity.CallStateListener {

    public interface AutoView {
        void showContact(Contact contact);

        void showNext(Contact contact);

        void showState(String state);

        void showProgress(int curIndex, int count, boolean isAuto);

        void showCount(int count);

        void showCallStatus(int status);

        void setButtonState(int state);

        void hideTimer();

        void hideMsgLayout();

        boolean isMsgSelected();

        String getExtralText();

        void finishWithResult();

        Context getContext();

        void dial(DialEvent event);

        void setCallListener(BaseDialActivity.CallStateListener listener);
    }

    public AutoView view;
    public long collectionId;
    public List<Contact> contacts;
    public int index;
    /** Calls placed in this run. */
    public int dialedCount = 0;
    public boolean paused = false;
    public boolean finished = false;
    /** After-call SMS waiting for the move to the next contact. */
    public String pendingMessage;
    public String pendingNumber;
    public CountdownTimer2 timer;

    public AutoPresenter(AutoView view, long collectionId, int index) {
        this.view = view;
        this.collectionId = collectionId;
        QueryBuilder<Contact> qb = DaoManager2.getInstance().getSession().getContactDao().queryBuilder();
        qb.where(ContactDao.Properties.CollectionId.eq(collectionId), ContactDao.Properties.State.eq(1));
        qb.orderAsc(ContactDao.Properties.Id);
        contacts = new ArrayList<>(qb.list());
        this.index = index < 0 || index >= contacts.size() ? 0 : index;
        view.setCallListener(this);
        timer = new CountdownTimer2(readSpace(), new CountdownTimer2.CountdownListener() {
            @Override
            public void onFinish() {
                view.hideTimer();
                dial();
            }

            @Override
            public void onTick(int num) {
                view.showCount(num);
            }
        });
    }

    public final boolean isAuto() {
        return PreferenceUtils.getBoolean("dial_space_switch", true);
    }

    public final int readSpace() {
        return PreferenceUtils.getInt("dial_space", 5);
    }

    /** The number of calls this run may place. */
    public final int getLimit() {
        if (PreferenceUtils.getBoolean("dial_limit_switch", true)) {
            return Math.min(PreferenceUtils.getInt("dial_limit", 29), contacts.size());
        }
        return contacts.size();
    }

    public Contact getInitialContact() {
        return contacts.isEmpty() ? new Contact() : contacts.get(index);
    }

    public Contact getCurrentContact() {
        return index < contacts.size() ? contacts.get(index) : null;
    }

    public Contact getNextContact() {
        return index + 1 < contacts.size() ? contacts.get(index + 1) : null;
    }

    public void start() {
        if (contacts.isEmpty()) {
            ToastUtils.show(R.string.no_contact_to_dial);
            stop();
            return;
        }
        view.showNext(getNextContact());
        dial();
    }

    public void dial() {
        Contact contact = getCurrentContact();
        if (contact == null || finished) {
            return;
        }
        timer.cancel2();
        sendPendingMessage();
        view.hideTimer();
        view.showCallStatus(0);
        view.dial(new DialEvent(contact.getNumber(), contact.getId(), DialEvent.Type.CONTACT, contact));
    }

    @Override
    public void onDialed(String number) {
        dialedCount++;
        view.showProgress(dialedCount, getLimit(), isAuto());
    }

    @Override
    public void onDialReset() {
        paused = true;
    }

    /**
     * Stores the call result on the contact and its task list, then moves on.
     */
    public void onCallEvent(CallEvent event) {
        Contact contact = getCurrentContact();
        if (contact == null) {
            return;
        }
        DaoSession session = DaoManager2.getInstance().getSession();
        Collection collection = session.getCollectionDao().load(contact.getCollectionId());
        // A first dial is a contact never called before, whatever mark the user gave during the call.
        if (contact.getLastTime() <= 0) {
            if (contact.getState() == 1) {
                contact.setState(2);
            }
            if (collection != null) {
                collection.setDialCount(collection.getDialCount() + 1);
                if (event.state == 22) {
                    collection.setCallConnectedCount(collection.getCallConnectedCount() + 1);
                } else {
                    collection.setCallUnconnectedCount(collection.getCallUnconnectedCount() + 1);
                }
            }
        } else if (collection != null && (contact.getCallState() == 22) != (event.state == 22)) {
            if (event.state == 22) {
                collection.setCallConnectedCount(collection.getCallConnectedCount() + 1);
                collection.setCallUnconnectedCount(collection.getCallUnconnectedCount() - 1);
            } else {
                collection.setCallUnconnectedCount(collection.getCallUnconnectedCount() + 1);
                collection.setCallConnectedCount(collection.getCallConnectedCount() - 1);
            }
        }
        contact.setCallState(event.state);
        contact.setLastTime(System.currentTimeMillis());
        contact.setDuration(event.duration);
        contact.setExtral(view.getExtralText());
        session.getContactDao().update(contact);
        if (collection != null) {
            collection.setSync(0);
            session.getCollectionDao().update(collection);
        }
        view.showCallStatus(event.state);
        view.setButtonState(contact.getState());
        view.finishWithResult();

        if (!isAuto() || paused) {
            return;
        }
        if (dialedCount >= getLimit()) {
            ToastUtils.show(R.string.dial_limit_reached);
            return;
        }
        moveNext();
        if (getCurrentContact() != null) {
            timer.duration = readSpace();
            timer.start();
        }
    }

    /**
     * Shown after a call: the template goes out when the next call starts or the run stops, unless the user
     * unticks it.
     */
    public void setPendingMessage(String number, String content, String state) {
        pendingNumber = number;
        pendingMessage = content;
        view.showState(state);
    }

    public final void sendPendingMessage() {
        if (pendingMessage != null && view.isMsgSelected()) {
            ((BaseDialActivity) view.getContext()).sendMessage(pendingNumber, pendingMessage);
        }
        pendingMessage = null;
        view.hideMsgLayout();
    }

    /** Shows the next contact; past the last one the run ends. */
    public final void moveNext() {
        index++;
        Contact contact = getCurrentContact();
        if (contact == null) {
            ToastUtils.show(R.string.dial_finished);
            stop();
            return;
        }
        view.showContact(contact);
        view.showNext(getNextContact());
    }

    public void next() {
        timer.cancel2();
        moveNext();
        paused = false;
        dial();
    }

    public void replay() {
        timer.cancel2();
        paused = false;
        dial();
    }

    public void pause() {
        if (paused) {
            paused = false;
            dial();
        } else {
            paused = true;
            timer.cancel2();
            view.hideTimer();
        }
    }

    public void stop() {
        finished = true;
        timer.cancel2();
        sendPendingMessage();
        view.finishWithResult();
        ((Activity) view.getContext()).finish();
    }

    public void deleteNext() {
        Contact next = getNextContact();
        if (next == null) {
            return;
        }
        DaoManager2.getInstance().getSession().getContactDao().delete(next);
        contacts.remove(next);
        view.showNext(getNextContact());
        view.finishWithResult();
    }

    /** Marks the contact as a customer (state 3) or takes the mark back (state 2). */
    public void custom() {
        Contact contact = getCurrentContact();
        if (contact == null) {
            return;
        }
        DaoSession session = DaoManager2.getInstance().getSession();
        Collection collection = session.getCollectionDao().load(contact.getCollectionId());
        if (contact.getState() == 3) {
            collection.setConnectedCount(collection.getConnectedCount() - 1);
            contact.setState(2);
        } else {
            contact.setState(3);
            collection.setConnectedCount(collection.getConnectedCount() + 1);
            new AddCustomDialog(view.getContext(), Custom.cloneFromContact(contact), contact, new AddCustomDialog.Callback2() {
                @Override
                public void onSave(Custom custom, Contact c) {
                    DaoManager2.getInstance().getSession().getCustomDao().insert(custom);
                    ToastUtils.show(R.string.add_custom_success);
                    org.yy.dial.dial.report.DailyReportActivity.countTodayReport();
                }

                @Override
                public void onCancel() {
                }
            }).show();
        }
        session.getContactDao().update(contact);
        collection.setSync(0);
        session.getCollectionDao().update(collection);
        view.setButtonState(contact.getState());
        view.finishWithResult();
    }

    /** Marks the contact as of no use (state 4) or takes the mark back (state 2). */
    public void noUse() {
        Contact contact = getCurrentContact();
        if (contact == null) {
            return;
        }
        DaoSession session = DaoManager2.getInstance().getSession();
        if (contact.getState() == 4) {
            contact.setState(2);
        } else {
            if (contact.getState() == 3) {
                Collection collection = session.getCollectionDao().load(contact.getCollectionId());
                collection.setConnectedCount(collection.getConnectedCount() - 1);
                collection.setSync(0);
                session.getCollectionDao().update(collection);
            }
            contact.setState(4);
        }
        session.getContactDao().update(contact);
        view.setButtonState(contact.getState());
        view.finishWithResult();
    }

    public void addWechat() {
        Contact contact = getCurrentContact();
        if (contact == null) {
            return;
        }
        Analytics.openWechat(view.getContext(), contact.getNumber());
        contact.setWechatAdded(1);
        DaoManager2.getInstance().getSession().getContactDao().update(contact);
    }

    public void copyNumber() {
        if (getCurrentContact() != null) {
            Navigator.copyText(view.getContext(), getCurrentContact().getNumber());
        }
    }

    public void copyName() {
        if (getCurrentContact() != null) {
            Navigator.copyText(view.getContext(), getCurrentContact().getName());
        }
    }

    public void release() {
        finished = true;
        timer.cancel2();
        view.setCallListener(null);
    }
}
