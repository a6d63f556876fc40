/*
 * Shows one contact loaded by id from the local greenDAO database and lets the user dial, text,
 * open WeChat, switch between the contact's numbers, mark it with the custom or no-use buttons and
 * edit its extra note. The contact is read on a background thread by loadContact and then drawn on
 * the UI thread by updateContactView. Most handlers change the shared contact field, write it back
 * through the ContactDao and call setResult(RESULT_OK) so the caller sees a change. Marking also
 * adjusts the parent collection's counters, clears its sync flag and starts SyncManager, and call
 * results arrive through onCallEvent.
 */
package org.yy.dial.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.StringRes;

import com.egn.dial.R;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.yy.dial.bean.Collection;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.dial.BaseDialActivity;
import org.yy.dial.dial.auto.AutoActivity;
import org.yy.dial.dial.report.DailyReportActivity;
import org.yy.dial.greendao.CollectionDao;
import org.yy.dial.greendao.ContactDao;
import org.greenrobot.greendao.query.QueryBuilder;

import unnamed.AddCustomDialog;
import unnamed.Analytics;
import unnamed.Analytics2;
import unnamed.AsyncLoader;
import unnamed.BackgroundExecutor;
import unnamed.CallEvent;
import unnamed.ChoiceDialog;
import unnamed.ContactDetailBinding;
import unnamed.DaoManager2;
import unnamed.DialEvent;
import unnamed.ExtraCallback;
import unnamed.InfoListRenderer;
import unnamed.MaxInputDialog;
import unnamed.Navigator;
import unnamed.SyncManager;
import unnamed.TimeFormatter;
import unnamed.ToastUtils;

public class ContactDetailActivity extends BaseDialActivity {
    public ContactDetailBinding binding;
    /**
     * Looks up a count for a number asynchronously; its callback shows recordsCountText only when
     * the count is positive, and it is released in onDestroy.
     */
    public AsyncLoader phoneCallHelper;

    /**
     * Assigned on the background thread in loadContact before the redraw is posted to the UI
     * thread, and read and written by every handler below.
     */
    public Contact contact;
    /**
     * Taken from the "key" extra, with -1 when the extra is absent; onNewIntent replaces it and
     * reloads.
     */
    public long contactId;
    public LoadService loadService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar.setColor(getResources().getColor(R.color.content_import_bg), false);

        binding = ContactDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.dialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 1 hands dialing to AutoActivity for the whole collection, passing the
                // collection id and the position from the launching intent, and request code 3001
                // is matched in onActivityResult; any other state dials only this contact's
                // primary number.
                if (contact.getState() == 1) {
                    Intent intent = new Intent(ContactDetailActivity.this, AutoActivity.class);
                    intent.putExtra("key", contact.getCollectionId());
                    intent.putExtra("index", getIntent().getIntExtra("index", 0)); // 设置轮询到的联系人位置
                    startActivityForResult(intent, 3001);
                } else {
                    dial(new DialEvent(contact.getNumber(), contact.getId(), DialEvent.Type.CONTACT, contact));
                    Analytics2.getInstance().trackClick("客户拨号");
                }
            }
        });
        // Wraps the one contact in a list because startSendSms takes a list of contacts.
        binding.smsButton.setOnClickListener(view -> {
            List<Contact> contacts  = new ArrayList<>();
            contacts.add(contact);
            startSendSms(contacts);
        });
        binding.wechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles the stored flag, so a second tap only clears the mark and
                // does not open WeChat again; either way the contact is saved and the result set
                // to OK.
                if (contact.getWechatAdded() == 1) {
                    // 取消打开的标记
                    contact.setWechatAdded(0);
                    binding.wechatButton.setImageResource(R.drawable.icon_wechat_white);
                } else {
                    Analytics.openWechat(ContactDetailActivity.this, contact.getNumber());
                    Analytics2.getInstance().trackClick("客户微信");
                    contact.setWechatAdded(1);
                    binding.wechatButton.setImageResource(R.drawable.icon_wechat_green);
                }
                DaoManager2.getInstance().getSession().getContactDao().update(contact);
                setResult(Activity.RESULT_OK);
            }
        });
        // A tap on the number or the more icon opens the number selector, while a long press on
        // the number or name copies that text.
        binding.numberText.setOnClickListener(view -> showPhoneSelector());
        binding.numberText.setOnLongClickListener(view -> {
            Navigator.copyText(view.getContext(), contact.getNumber());
            return true;
        });
        binding.moreIcon.setOnClickListener(view -> showPhoneSelector());
        binding.contactNameText.setOnLongClickListener(view -> {
            Navigator.copyText(view.getContext(), contact.getName());
            return true;
        });
        binding.customButton.setOnClickListener(view -> {
            showLoading();
            // Loads the contact's collection so its connected count follows state 3: leaving state
            // 3 moves the contact to state 2 and subtracts one, while entering state 3 from any
            // other state adds one and opens AddCustomDialog prefilled from the contact.
            QueryBuilder<Collection> qb = DaoManager2.getInstance().getSession().getCollectionDao().queryBuilder();
            qb.where(CollectionDao.Properties.Id.eq(contact.getCollectionId()));
            Collection collection = qb.unique();
            if (contact.getState() == 3) {
                collection.setConnectedCount(collection.getConnectedCount() - 1);
                contact.setState(2);
                updateStateButtons(2);
            } else {
                contact.setState(3);
                new AddCustomDialog(ContactDetailActivity.this, Custom.cloneFromContact(contact), contact, addCustomListener).show();
                updateStateButtons(3);
                collection.setConnectedCount(collection.getConnectedCount() + 1);
            }
            DaoManager2.getInstance().getSession().getContactDao().update(contact);
            // Contact and collection are both saved, with the collection's sync flag cleared,
            // before SyncManager starts.
            collection.setSync(0);
            DaoManager2.getInstance().getSession().getCollectionDao().update(collection);
            SyncManager.getInstance().startSync();
            setResult(RESULT_OK);
            hideLoading();
        });
        binding.noUseButton.setOnClickListener(view -> {
            showLoading();
            // Pressing again in state 4 resets to state 2. Entering state 4 from state 3 must undo
            // the one the custom button added to the connected count, so the collection is updated
            // and synced only in that case.
            if (contact.getState() == 4) {
                contact.setState(2);
                updateStateButtons(2);
            } else {
                if (contact.getState() == 3) {
                    QueryBuilder<Collection> qb = DaoManager2.getInstance().getSession().getCollectionDao().queryBuilder();
                    qb.where(CollectionDao.Properties.Id.eq(contact.getCollectionId()));
                    Collection collection = qb.unique();
                    collection.setConnectedCount(collection.getConnectedCount() - 1);
                    collection.setSync(0);
                    DaoManager2.getInstance().getSession().getCollectionDao().update(collection);
                    SyncManager.getInstance().startSync();
                }
                contact.setState(4);
                updateStateButtons(4);
            }
            DaoManager2.getInstance().getSession().getContactDao().update(contact);
            setResult(RESULT_OK);
            hideLoading();
        });
        binding.extraEdit.setOnClickListener(view -> {
            // The dialog opens with the current extra text, and ExtraCallback receives the edited
            // value.
            MaxInputDialog dialog = new MaxInputDialog(ContactDetailActivity.this, R.string.edit_extral, new ExtraCallback(this), contact.getExtral());
            dialog.show();
        });
        // Registers the whole activity with LoadSir, so the loading placeholder stays until
        // updateContactView calls showSuccess.
        loadService = LoadSir.getDefault().register(this);
        contactId = getIntent().getLongExtra("key", -1);
        loadContact();
        // Stays hidden unless the loader later reports a positive count.
        binding.recordsCountText.setVisibility(View.GONE);
        // Assigned after loadContact starts but before updateContactView can use it, because
        // runOnUiThread called from the worker posts the redraw, which runs only after onCreate
        // returns.
        phoneCallHelper = new AsyncLoader(this, new AsyncLoader.LoadCallback() {
            @Override
            public void onThumbnailLoaded(String number, int totalCount) {
                if (totalCount > 0) {
                    binding.recordsCountText.setText(getString(R.string.count_in_month, totalCount));
                    binding.recordsCountText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        phoneCallHelper.release();
    }

    /**
     * Returns at once when there are no other numbers; otherwise others is split on ';' into a
     * mutable list passed both to the dialog and, as payload, to phoneSelectListener, which
     * reorders it.
     */
    public final void showPhoneSelector() { // 多个号码时显示选择面板
        String others = contact.getOthers();
        if (TextUtils.isEmpty(others)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>(Arrays.asList(others.split(";")));
        ChoiceDialog<List<String>> dialog = new ChoiceDialog<>(this, list);
        dialog.show(phoneSelectListener, list);
    }

    /**
     * Swaps the picked number with the primary one: with number A and others "B;C", choosing index
     * 1 removes C and appends A, leaving number C and others "B;A". The swap is saved and the
     * number text redrawn.
     */
    public ChoiceDialog.OnOptionSelectedListener<List<String>> phoneSelectListener = new ChoiceDialog.OnOptionSelectedListener<List<String>>() {
        @Override
        public void onOptionSelected(int index, List<String> list) {
            String selected = list.get(index);
            // 选中的号码切换成第一位
            list.remove(index);
            list.add(contact.getNumber());
            contact.setNumber(selected);
            contact.setOthers(String.join(";", list));
            DaoManager2.getInstance().getSession().getContactDao().update(contact);
            binding.numberText.setText(formatStringRes(R.string.phone, selected));
            setResult(RESULT_OK);
        }
    };

    /**
     * Used only by the dialog opened from the custom button: saving inserts the Custom record,
     * counts it in today's report and shows a toast, while cancelling leaves the contact already
     * in state 3.
     */
    public AddCustomDialog.Callback2 addCustomListener = new AddCustomDialog.Callback2() {
        @Override
        public void onSave(Custom custom, Contact contact) {
            DaoManager2.getInstance().getSession().getCustomDao().insert(custom);
            Analytics2.getInstance().track("号码详情");
            DailyReportActivity.countTodayReport();
            ToastUtils.show(R.string.add_custom_success);
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Runs the id query off the main thread and then redraws on it; the isDestroyed check skips
     * the redraw when the activity closed while the query ran. An id with no row gives null from
     * unique(), which updateContactView handles.
     */
    public final void loadContact() { // 加载联系人
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                QueryBuilder<Contact> qb = DaoManager2.getInstance().getSession().getContactDao().queryBuilder();
                qb.where(ContactDao.Properties.Id.eq(contactId));
                contact = qb.unique();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isDestroyed()) {
                            return;
                        }
                        updateContactView();
                    }
                });
            }
        });
    }

    /**
     * A null contact shows an error toast and closes the activity. Otherwise every field is filled
     * from the contact, the loader is asked for this number's count and LoadSir switches to the
     * content.
     */
    public final void updateContactView() {
        if (contact == null) {
            ToastUtils.show(R.string.unknow_error);
            finish();
            return;
        }
        phoneCallHelper.loadThumbnail(contact.getNumber());

        int space = getResources().getDimensionPixelOffset(R.dimen.outer_space);
        InfoListRenderer mInfoListRenderer = new InfoListRenderer(this, space, space);
        mInfoListRenderer.render(contact.getInfos(), binding.industryLayout, true);
        // 联系人姓名
        binding.contactNameText.setText(formatStringRes(R.string.contact_people, TextUtils.isEmpty(contact.getName()) ? getString(R.string.empty) : contact.getName()));
        // 是否有多个号码
        binding.moreIcon.setVisibility(TextUtils.isEmpty(contact.getOthers()) ? View.GONE : View.VISIBLE);
        // 联系电话
        binding.numberText.setText(formatStringRes(R.string.phone, contact.getNumber()));
        // 摘要
        if (!TextUtils.isEmpty(contact.getExtral())) {
            // An empty extra leaves the field as the layout defines it.
            binding.extraEdit.setText(contact.getExtral());
        }
        // 操作状态
        updateStateButtons(contact.getState());
        // 最后通话时间
        if (contact.getLastTime() > 0) {
            binding.lastDurationText.setText(getString(R.string.call_duration, TimeFormatter.formatDuration(contact.getDuration())));
            binding.lastTimeText.setText(TimeFormatter.format(contact.getLastTime(), "yyyy年MM月dd日 HH:mm:ss"));
            binding.lastLayout.setVisibility(View.VISIBLE);
        } else {
            binding.lastLayout.setVisibility(View.GONE);
        }
        // 微信
        binding.wechatButton.setImageResource(contact.getWechatAdded() == 1 ? R.drawable.icon_wechat_green : R.drawable.icon_wechat_white);
        loadService.showSuccess();

        // State 1 hides the marking controls and relabels the dial button, matching the dial
        // handler's route to AutoActivity.
        if (contact.getState() == 1) {
            binding.markText.setVisibility(View.GONE);
            binding.customButton.setVisibility(View.GONE);
            binding.noUseButton.setVisibility(View.GONE);
            binding.dialText.setText(R.string.start_dial);
        } else {
            binding.dialText.setText(R.string.dial_phone);
        }
    }

    /**
     * Fills the resource's single placeholder with text, for example the phone label with the
     * number.
     */
    public final String formatStringRes(@StringRes int resId, String text) {
        return String.format(binding.getRoot().getContext().getString(resId), text);
    }

    /**
     * Records the call's time and duration. The collection's counters change only when the call
     * state differs from the stored one: state 22 moves one from unconnected to connected, and any
     * other new state moves one back. Storing the new state in the same branch keeps repeated
     * identical events from counting twice.
     */
    @Override
    public void onCallEvent(CallEvent event) {
        contact.setLastTime(System.currentTimeMillis());
        contact.setDuration(event.duration);
        if (contact.getCallState() != event.state) { // 通话状态和之前不同时再计算接通统计
            QueryBuilder<Collection> qb = DaoManager2.getInstance().getSession().getCollectionDao().queryBuilder();
            qb.where(CollectionDao.Properties.Id.eq(contact.getCollectionId()));
            Collection collection = qb.unique();
            if (event.state == 22) { // 已接通
                collection.setCallConnectedCount(collection.getCallConnectedCount() + 1);
                collection.setCallUnconnectedCount(collection.getCallUnconnectedCount() - 1);
            } else { // 未接通
                collection.setCallUnconnectedCount(collection.getCallUnconnectedCount() + 1);
                collection.setCallConnectedCount(collection.getCallConnectedCount() - 1);
            }
            collection.setSync(0);
            DaoManager2.getInstance().getSession().getCollectionDao().update(collection);
            SyncManager.getInstance().startSync();
            contact.setCallState(event.state);
        }
        DaoManager2.getInstance().getSession().getContactDao().update(contact);
        updateContactView();
        setResult(RESULT_OK);
        phoneCallHelper.loadThumbnail(contact.getNumber());
    }

    /**
     * Selects at most one of the two mark buttons: state 3 selects custom, state 4 selects no-use,
     * and any other state clears both.
     */
    public final void updateStateButtons(int state) {
        switch (state) {
            case 3:
                binding.customButton.setSelected(true);
                binding.noUseButton.setSelected(false);
                break;
            case 4:
                binding.customButton.setSelected(false);
                binding.noUseButton.setSelected(true);
                break;
            default:
                binding.customButton.setSelected(false);
                binding.noUseButton.setSelected(false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from AutoActivity is handled: this activity passes "refresh"
        // under "key" to its own caller and closes, leaving the reload to the caller.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            // 要刷新联系人
            Intent intent = new Intent();
            intent.putExtra("key", "refresh");
            setResult(Activity.RESULT_OK, intent);

            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads only for a present id that differs from the current one; -1 or the same id keeps
        // the screen unchanged.
        long nContactId = intent.getLongExtra("key", -1);
        if (nContactId != -1 && nContactId != contactId) {
            contactId = nContactId;
            loadContact();
        }
    }
}
