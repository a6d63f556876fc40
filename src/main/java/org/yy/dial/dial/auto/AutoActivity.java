/*
 * Walks through a record's contacts one at a time for dialing. An AutoPresenter decides the
 * sequence, and this activity acts as its AutoView. Buttons call presenter actions, and the
 * activity draws the current contact, the next contact, progress, timer and call status when the
 * presenter asks. It reuses BaseDialActivity's call tracking but overrides two hooks: matched call
 * events go to presenter.onCallEvent, and the after-call SMS goes to presenter.setPendingMessage
 * instead of being sent. Two AsyncLoaders fetch a count for the current and the next number, and a
 * result is shown only while that contact is still on screen.
 */
package org.yy.dial.dial.auto;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.bean.Contact;
import org.yy.dial.dial.BaseDialActivity;

import unnamed.ActivityAutoBinding;
import unnamed.AsyncLoader;
import unnamed.AutoPresenter;
import unnamed.CallActionHelper;
import unnamed.CallEvent;
import unnamed.ChoiceDialog;
import unnamed.InfoListRenderer;
import unnamed.PreferenceUtils;
import unnamed.ToastUtils;

/**
 * The Class AutoActivity.
 */
public class AutoActivity extends BaseDialActivity implements AutoPresenter.AutoView {

    /**
     * Time in ms of the last accepted Next click, used to drop repeated clicks within one second.
     */
    public long lastClickTime = 0;

    /** The binding. */
    public ActivityAutoBinding binding;

    /** The info renderer. */
    public InfoListRenderer infoRenderer;

    /** The record id. */
    public long recordId;

    /** The presenter. */
    public AutoPresenter presenter;

    /** The top month counter. */
    public AsyncLoader topMonthCounter;

    /** The bottom month counter. */
    public AsyncLoader bottomMonthCounter;

    /**
     * Shows the hanged up dialog
     */
    public final void showHangupDialog() {
        // The hang-up option appears only when the call_state_notify preference is on. Choosing
        // its single entry sends an action through CallActionHelper.
        if (!PreferenceUtils.getBoolean("call_state_notify")) {
            return;
        }
        List<String> strs = new ArrayList<String>();
        strs.add(getString(R.string.notify_hangup));
        new ChoiceDialog<String>(AutoActivity.this, strs).show(new ChoiceDialog.OnOptionSelectedListener() {

            @Override
            public void onOptionSelected(int index, Object option) {
                new CallActionHelper().sendAction(2);
            }
        }, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusBar.setColor(getResources().getColor(R.color.content_import_bg), false);
        binding = ActivityAutoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        int padding = getResources().getDimensionPixelOffset(R.dimen.outer_space);
        infoRenderer = new InfoListRenderer(this, padding, padding);

        // These handlers only call presenter, which is created near the end of onCreate.
        binding.btnStop.setOnClickListener(v -> presenter.stop());

        binding.btnNext.setOnClickListener(v -> {
            long nowTimestamp = System.currentTimeMillis();
            // Next clicks are debounced. A click 800 ms after the last accepted one is dropped;
            // one at 1000 ms or later goes through and resets lastClickTime.
            if (nowTimestamp - lastClickTime < 1000) {
                return;
            }
            lastClickTime = nowTimestamp;
            presenter.next();
        });

        binding.btnDeleteNext.setOnClickListener(v -> presenter.deleteNext());

        binding.btnReplay.setOnClickListener(v -> presenter.replay());

        binding.btnPause.setOnClickListener(v -> presenter.pause());

        binding.btnCustom.setOnClickListener(v -> presenter.custom());

        binding.btnNouse.setOnClickListener(v -> presenter.noUse());

        binding.ivMsgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View ivMsgSelect) {
                // This icon's selected state is the SMS choice that isMsgSelected reports; each
                // tap toggles it.
                binding.ivMsgSelect.setSelected(!binding.ivMsgSelect.isSelected());
            }
        });

        binding.ivCallStatus.setOnClickListener(v -> {
            showHangupDialog();
        });

        binding.tvCallStatus.setOnClickListener((arg0) -> {
            showHangupDialog();
        });

        binding.btnWechat.setOnClickListener((v) -> {
            presenter.addWechat();

            // The icon turns green right away, without waiting for any result from
            // presenter.addWechat.
            binding.btnWechat.setImageResource(R.drawable.icon_wechat_green);
        });

        binding.btnSms.setOnClickListener((v) -> {
            // The SMS button sends to the current contact only, through startSendSms with its
            // permission check and message dialog.
            List<Contact> contacts = new ArrayList<>();
            contacts.add(presenter.getCurrentContact());
            startSendSms(contacts);
        });

        binding.tvPhone.setOnLongClickListener((v) -> {
            presenter.copyNumber();
            return true;
        });

        // Tapping the number and tapping ivMore both dial through the presenter.
        binding.tvPhone.setOnClickListener((v) -> {
            presenter.dial();
        });

        binding.ivMore.setOnClickListener((v) -> {
            presenter.dial();
        });

        binding.tvContactName.setOnLongClickListener((v) -> {
            presenter.copyName();
            return true;
        });

        // The record id comes from the intent extra "key". When it is missing, the default -1
        // triggers an error toast and the activity finishes before the loaders and presenter are
        // built.
        recordId = getIntent().getLongExtra("key", -1);

        if (recordId == -1) {
            ToastUtils.show(getString(R.string.unknow_error));
            finish();
            return;
        }

        // Both count labels start hidden and appear only for a positive count.
        binding.tvRecordsCount.setVisibility(View.GONE);
        binding.tvNextRecordsCount.setVisibility(View.GONE);

        topMonthCounter = new AsyncLoader(this, new AsyncLoader.LoadCallback() {

            @Override
            public void onThumbnailLoaded(String number, int count) {
                // Counts arrive later. A count for a number that is no longer the current contact
                // is dropped, so a slow load cannot label the wrong contact.
                if (presenter.getCurrentContact() != null && presenter.getCurrentContact().getNumber().equals(number)) {
                    if (count > 0) {
                        binding.tvRecordsCount.setText(getString(R.string.count_in_month, count));
                        binding.tvRecordsCount.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvRecordsCount.setVisibility(View.GONE);
                    }
                }
            }
        });
        bottomMonthCounter = new AsyncLoader(this, new AsyncLoader.LoadCallback() {

            @Override
            public void onThumbnailLoaded(String number, int count) {
                // The same check applies to the next contact: a count for a number no longer shown
                // there is dropped.
                if (presenter.getNextContact() != null && presenter.getNextContact().getNumber().equals(number)) {
                    if (count > 0) {
                        binding.tvNextRecordsCount.setText(getString(R.string.count_in_month, count));
                        binding.tvNextRecordsCount.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNextRecordsCount.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The presenter starts at the intent's "index" extra, 0 by default. The initial contact is
        // shown before start().
        presenter = new AutoPresenter(this, recordId, getIntent().getIntExtra("index", 0));
        showContact(presenter.getInitialContact());
        presenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors from presenter.release are caught so the loaders below are still released. The
        // null checks cover the early finish when no record id was given.
        try {
            if (presenter != null) {
                presenter.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (topMonthCounter != null) {
            topMonthCounter.release();
        }
        if (bottomMonthCounter != null) {
            bottomMonthCounter.release();
        }
    }

    // Back presses are ignored

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isMsgSelected() {
        // Reports the toggle flipped by ivMsgSelect and preset by showState.
        return binding.ivMsgSelect.isSelected();
    }

    @Override
    public String getExtralText() {
        return binding.editExtral.getText().toString();
    }

    @Override
    public void hideTimer() {
        binding.layoutTimer.setVisibility(View.GONE);
    }

    @Override
    public void hideMsgLayout() {
        binding.layoutMsg.setVisibility(View.GONE);
    }

    @Override
    public void finishWithResult() {
        // Sets RESULT_OK without finishing the activity.
        setResult(RESULT_OK);
    }

    @Override
    public void onCallEvent(CallEvent event) {
        // BaseDialActivity calls this after it has recorded a matched call event.
        presenter.onCallEvent(event);
    }

    @Override
    public void onAfterCallMessage(String number, String content, String state) {
        // Instead of sending at once, the number, text and result label are handed to the
        // presenter.
        presenter.setPendingMessage(number, content, state);
    }

    @Override
    public void showContact(Contact contact) {
        // The count label is hidden before the new load so the previous contact's count is not
        // shown in the meantime.
        binding.tvRecordsCount.setVisibility(View.GONE);
        topMonthCounter.loadThumbnail(contact.getNumber());

        // An empty name shows the R.string.empty placeholder. ivMore is shown only when the
        // contact has others.
        binding.tvContactName.setText((TextUtils.isEmpty(contact.getName()) ? getString(R.string.empty) : contact.getName()));
        binding.tvPhone.setText(contact.getNumber());

        binding.ivMore.setVisibility((!TextUtils.isEmpty(contact.getOthers())) ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(contact.getExtral())) {
            binding.editExtral.setText("");
        } else {
            binding.editExtral.setText(contact.getExtral());
        }
        // A getWechatAdded value of 1 shows the green icon; any other value shows the white one.
        binding.btnWechat.setImageResource((contact.getWechatAdded() == 1) ? R.drawable.icon_wechat_green : R.drawable.icon_wechat_white);

        infoRenderer.render(contact.getInfos(), binding.layoutCurrent, true);
        setButtonState(contact.getState());
    }

    @Override
    public void showState(String state) {
        // Each state shown preselects the SMS toggle, so the after-call message is on unless the
        // user unticks it.
        binding.ivMsgSelect.setSelected(true);
        binding.tvSendMsg.setText(getString(R.string.auto_msg_xx, state));
        binding.layoutMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNext(Contact c) {
        binding.tvNextRecordsCount.setVisibility(View.GONE);

        // With no next contact, the next area shows only the empty label, and the delete-next
        // button is hidden.
        if (c == null) {
            binding.tvNextEmpty.setVisibility(View.VISIBLE);
            binding.tvNextPhone.setVisibility(View.GONE);
            binding.tvNextName.setVisibility(View.GONE);
            binding.tvExtral.setVisibility(View.GONE);
            binding.btnDeleteNext.setVisibility(View.GONE);
            return;
        }

        bottomMonthCounter.loadThumbnail(c.getNumber());

        binding.btnDeleteNext.setVisibility(View.VISIBLE);
        binding.tvNextEmpty.setVisibility(View.GONE);
        binding.tvNextPhone.setVisibility(View.VISIBLE);
        binding.tvNextName.setVisibility(View.VISIBLE);
        binding.tvExtral.setVisibility(View.VISIBLE);

        binding.tvNextName.setText(getString(R.string.name, (TextUtils.isEmpty(c.getName())) ? getString(R.string.empty) : c.getName()));
        binding.tvNextPhone.setText(getString(R.string.phone, c.getNumber()));
        binding.tvExtral.setText(getString(R.string.extra, (TextUtils.isEmpty(c.getExtral())) ? getString(R.string.empty) : c.getExtral()));

        infoRenderer.render(c.getInfos(), binding.layoutNext, false);
    }

    @Override
    public void setButtonState(int state) {
        // State 3 selects Custom, 4 selects No use, and any other value clears both, so the two
        // are never selected together.
        switch (state) {
            case 3:
                binding.btnCustom.setSelected(true);
                binding.btnNouse.setSelected(false);
                break;
            case 4:
                binding.btnCustom.setSelected(false);
                binding.btnNouse.setSelected(true);
                break;
            default:
                binding.btnCustom.setSelected(false);
                binding.btnNouse.setSelected(false);
        }
    }

    @Override
    public void showProgress(int curIndex, int count, boolean isAuto) {
        String progress = getString(R.string.task_progress, curIndex);

        // Only auto mode adds the total: index 3 of 20 gives the task_progress text followed by
        // "/20".
        if (isAuto) {
            progress += "/" + count;
        }

        binding.tvCount.setText(progress);
    }

    @Override
    public void showCount(int count) {
        binding.tvTimer.setText(String.valueOf(count));
        binding.layoutTimer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCallStatus(int status) {
        // 21 maps to unconnected and 22 to connected, matching the value callListenHandle counts
        // as connected. Any other status shows calling.
        switch (status) {
            case 21:
                binding.tvCallStatus.setText(R.string.unconnected);
                binding.ivCallStatus.setImageResource(R.drawable.icon_status_unconnected);
                break;
            case 22:
                binding.tvCallStatus.setText(R.string.connected);
                binding.ivCallStatus.setImageResource(R.drawable.icon_status_connected);
                break;
            default:
                binding.tvCallStatus.setText(R.string.calling);
                binding.ivCallStatus.setImageResource(R.drawable.icon_status_calling);
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
