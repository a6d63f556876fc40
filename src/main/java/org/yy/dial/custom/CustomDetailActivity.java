/*
 * Shows and edits one stored customer, whose id comes in the "key" extra (through start or
 * onNewIntent). loadData reads the customer and one related notification on a background thread
 * into the custom and notification fields, then renderCustom draws them on the UI thread. Button
 * handlers and dialog listeners change the loaded Custom in memory and write it back through the
 * DAO session, and record changes edit custom.getRecords() in place, the same list the record
 * adapter shows. Calls made from the page come back through onCallEvent, which stores a call
 * record and asks for a note.
 */
package org.yy.dial.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.greendao.query.QueryBuilder;

import com.egn.dial.R;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.bean.Notification;
import org.yy.dial.bean.Record;
import org.yy.dial.dial.BaseDialActivity;
import org.yy.dial.greendao.CustomDao;
import org.yy.dial.greendao.NotificationDao;
import org.yy.dial.notification.NotificationManageActivity;

import unnamed.Analytics;
import unnamed.Analytics2;
import unnamed.AddCustomDialog;
import unnamed.AsyncLoader;
import unnamed.BackgroundExecutor;
import unnamed.Callback3;
import unnamed.CallEvent;
import unnamed.ChoiceDialog;
import unnamed.CustomDetailBinding;
import unnamed.DaoManager2;
import unnamed.DateFormatter;
import unnamed.DialEvent;
import unnamed.ExtraSaveCallback;
import unnamed.InfoListRenderer;
import unnamed.InputDialog;
import unnamed.InputDialog2;
import unnamed.MaxInputDialog;
import unnamed.Navigator;
import unnamed.CustomRecordAdapter;
import unnamed.RecordDialog;
import unnamed.ToastUtils;

/**
 * 客户详情页
 *
 */
public class CustomDetailActivity extends BaseDialActivity {
    public CustomDetailBinding binding;
    /**
     * Listener for the edit dialog: on save it persists the edited customer and redraws the whole
     * page from the custom field.
     */
    public AddCustomDialog.Callback2 customListener = new AddCustomDialog.Callback2() {

        @Override
        public void onSave(Custom custom, Contact contact) {
            DaoManager2.getInstance().getSession().getCustomDao().update(custom);
            renderCustom();
        }

        @Override
        public void onCancel() {

        }
    };
    /**
     * Turns text typed into the add-record dialog into a Record for the current customer, stamped
     * with the current time, and hands it to addRecord.
     */
    public Callback3<String> recordAddListener = new Callback3<String>() {

        @Override
        public void onResult(String s) {
            Record record = new Record();
            record.setContent(s);
            record.setCustomId(custom.getId());
            record.setTime(System.currentTimeMillis());
            addRecord(record);
        }
    };

    /**
     * Swaps the chosen extra number with the primary one. Example: number A, others "B;C", pick
     * position 1 (C): the list [B, C] becomes [B], then [B, A]; the number becomes C and others
     * "B;A".
     */
    public ChoiceDialog.OnOptionSelectedListener<List<String>> phoneSelectListener = new ChoiceDialog.OnOptionSelectedListener<List<String>>() {
        @Override
        public void onOptionSelected(int position, List<String> phones) {
            String firstPhone = phones.get(position);
            // This list is the same one showOtherPhones gave to the dialog, so it is changed in
            // place here.
            phones.remove(position);
            phones.add(custom.getNumber());
            custom.setNumber(firstPhone);
            custom.setOthers(String.join(";", phones));
            //update phone info
            DaoManager2.getInstance().getSession().getCustomDao().save(custom);
            //change first phone
            binding.numberTV.setText(formatResource(R.string.phone, firstPhone));
        }
    };
    /**
     * LoadSir wrapper registered in onCreate; renderCustom calls showSuccess once data is drawn.
     */
    public LoadService loadService;
    /**
     * The positions match the order the actions are added in the btnMore handler: 0 is edit, 1 is
     * delete.
     */
    public ChoiceDialog.OnOptionSelectedListener<Custom> actionListener = new ChoiceDialog.OnOptionSelectedListener<Custom>() {
        @Override
        public void onOptionSelected(int pos, Custom custom) {
            switch (pos) {
                case 0:
                    // 编辑联系人及信息
                    AddCustomDialog dialog = new AddCustomDialog(CustomDetailActivity.this,
                            CustomDetailActivity.this.custom,
                            null,
                            customListener);
                    dialog.show();
                    Analytics2.getInstance().logEvent("编辑资料");
                    break;
                case 1:
                    // 删除客户
                    new AlertDialog.Builder(CustomDetailActivity.this)
                            .setTitle(R.string.warning)
                            .setMessage(getString(R.string.delete_current_custom_ask))
                            .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The delete uses the activity's custom field, not the
                                    // listener argument, and the page closes right after.
                                    DaoManager2.getInstance().getSession().getCustomDao()
                                            .delete(CustomDetailActivity.this.custom);
                                    finish();
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    break;
                default:
                    break;
            }
        }
    };
    public long customId;
    public Custom custom;
    public Notification notification;
    public CustomRecordAdapter recordAdapter;
    /**
     * Removes a record chosen for deletion: the list entry and the adapter notice use the same
     * index before the database row goes, and the empty view returns when the last record is
     * removed.
     */
    public Callback3<Record> recordDeleteListener = new Callback3<Record>() {
        @Override
        public void onResult(Record record) {
            // indexOf relies on Record.equals to find the entry in the list the adapter shows.
            int position = custom.getRecords().indexOf(record);
            custom.getRecords().remove(position);
            recordAdapter.notifyItemRemoved(position);

            if (custom.getRecords().isEmpty()) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

            DaoManager2.getInstance().getSession().getRecordDao().delete(record);
        }
    };
    /**
     * Helper that reports a per-number count for the customer's phone; it is released in
     * onDestroy.
     */
    public AsyncLoader phoneHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colors the status bar set up by the base activity.
        statusBar.setColor(getResources().getColor(R.color.content_import_bg), false);

        binding = CustomDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.btnManageNotification.setOnClickListener((v) -> {
            Intent intent = new Intent(CustomDetailActivity.this, NotificationManageActivity.class);
            intent.putExtra("key", customId);
            // Request code 111 is the one onActivityResult checks to reload after that page
            // returns.
            startActivityForResult(intent, 111);
        });

        binding.btnStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // custom is null until the background load finishes, so a tap before then does
                // nothing.
                if (custom == null) {
                    return;
                }

                // Toggles the star flag and icon together, then persists the new flag.
                if (custom.getStar()) {
                    custom.setStar(false);
                    binding.btnStar.setIcon(R.drawable.icon_collect);
                } else {
                    custom.setStar(true);
                    binding.btnStar.setIcon(R.drawable.icon_collected);
                }
                DaoManager2.getInstance().getSession().getCustomDao().update(custom);
                Analytics2.getInstance().logEvent("收藏");
            }
        });

        binding.btnMore.setOnClickListener((v) -> {
            List<String> actions = new ArrayList<>();
            actions.add(getString(R.string.edit_info));
            actions.add(getString(R.string.delete_custom));
            ChoiceDialog<Custom> dialog =
                    new ChoiceDialog<>(this, actions);
            dialog.show(actionListener, custom);
        });

        binding.tvExtral.setOnClickListener((v) -> {
            MaxInputDialog dialog = new MaxInputDialog(
                    this,
                    R.string.edit_extral,
                    new ExtraSaveCallback(this),
                    custom.getExtral());
            dialog.show();
        });

        binding.btnAddRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialog dialog = new InputDialog(CustomDetailActivity.this,
                        R.string.add_record, recordAddListener);
                dialog.show();
                Analytics2.getInstance().logEvent("添加记录");
            }
        });

        binding.btnDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the primary number with the customer id, typed as a customer call.
                dial(new DialEvent(custom.getNumber(), custom.getId(), DialEvent.Type.CUSTOM));
                Analytics2.getInstance().logEvent("客户拨号");
            }
        });

        binding.btnSms.setOnClickListener((v) -> {
            // The SMS helper takes a list of contacts, so the customer is wrapped as a single
            // Contact with its number and name.
            List<Contact> contacts = new ArrayList<>();
            Contact contact = new Contact();
            contact.setNumber(custom.getNumber());
            contact.setName(custom.getName());
            contacts.add(contact);
            startSendSms(contacts);
        });

        binding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switching the flag on calls openWechat; switching it off just clears the
                // flag and the icon.
                if (custom.getWechatAdded() == 1) {
                    custom.setWechatAdded(0);
                    binding.btnWechat.setImageResource(R.drawable.icon_wechat_white);
                } else {
                    Analytics.openWechat(CustomDetailActivity.this, custom.getNumber());
                    Analytics2.getInstance().logEvent("客户微信");
                    custom.setWechatAdded(1);
                    binding.btnWechat.setImageResource(R.drawable.icon_wechat_green);
                }
                DaoManager2.getInstance().getSession().getCustomDao().update(custom);
            }
        });

        // A tap on the number and a tap on ivMore both open the other-phones picker; a long press
        // copies the number.
        binding.numberTV.setOnClickListener((v) -> showOtherPhones());

        binding.numberTV.setOnLongClickListener((v) -> {
            Navigator.copyText(v.getContext(), custom.getNumber());
            return true;
        });

        binding.ivMore.setOnClickListener((v) -> {
            showOtherPhones();
        });

        binding.tvContactName.setOnLongClickListener((v) -> {
            Navigator.copyText(v.getContext(), custom.getName());
            return true;
        });

        // Hidden until the loader reports a count above zero.
        binding.tvRecordsCount.setVisibility(View.GONE);
        phoneHelper = new AsyncLoader(this, new AsyncLoader.LoadCallback() {
            @Override
            public void onThumbnailLoaded(String number, int count) {
                // A count of 0 leaves the label as it was.
                if (count > 0) {
                    binding.tvRecordsCount.setText(getString(R.string.count_in_month, count));
                    binding.tvRecordsCount.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        loadService = LoadSir.getDefault().register(this);

        binding.ratingBar.setIsIndicator(true);

        // -1 when the extra is absent; loadData then finds no customer and renderCustom closes the
        // page.
        customId = getIntent().getLongExtra("key", -1);

        loadData();
    }

    /**
     * Splits the ';'-separated extra numbers into a mutable list for the picker; with no extra
     * numbers nothing opens.
     */
    public final void showOtherPhones() {
        //get phone list
        String others = custom.getOthers();
        if (TextUtils.isEmpty(others)) {
            return;
        }

        // ArrayList copy, because Arrays.asList is fixed-size and phoneSelectListener removes and
        // adds entries.
        ArrayList<String> phones = new ArrayList<>(Arrays.asList(others.split(";")));
        ChoiceDialog<List<String>> dialog =
                new ChoiceDialog<>(this, phones);
        dialog.show(phoneSelectListener, phones);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        phoneHelper.release();
    }

    /**
     * Reloads the customer and its notification on a background thread and redraws the page on the
     * UI thread. It runs from onCreate, from onNewIntent for a new id, and after the notification
     * page returns.
     */
    public final void loadData() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // 检索存储的客户信息
                QueryBuilder<Custom> builder = DaoManager2.getInstance().getSession().getCustomDao().queryBuilder();
                builder.where(CustomDao.Properties.Id.eq(customId));
                // custom and notification are written here on the worker thread and read only
                // after the hop to the UI thread.
                custom = builder.unique();

                // 找待办事项
                QueryBuilder<Notification> builder2 = DaoManager2.getInstance().getSession().getNotificationDao().queryBuilder();
                // The first pick is the soonest notification still in the future: time later than
                // now, ascending, one row.
                builder2.where(NotificationDao.Properties.CustomId.eq(customId),
                        NotificationDao.Properties.Time.gt(System.currentTimeMillis()));
                builder2.orderAsc(NotificationDao.Properties.Time);
                builder2.limit(1);
                notification = builder2.unique();

                // 按时间倒序查询最近的一条数据
                if (notification == null) {
                    builder2 = DaoManager2.getInstance().getSession().getNotificationDao().queryBuilder();
                    builder2.where(NotificationDao.Properties.CustomId.eq(customId));
                    builder2.orderDesc(NotificationDao.Properties.Time);
                    builder2.limit(1);
                    notification = builder2.unique();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have been closed while the queries ran.
                        if (isDestroyed()) {
                            return;
                        }
                        renderCustom();
                    }
                });
            }
        });

    }

    /**
     * Draws every part of the page from the custom and notification fields. It needs a loaded
     * custom and closes the page when there is none.
     */
    public final void renderCustom() {
        if (custom == null) {
            ToastUtils.show(R.string.custom_not_exist);
            finish();
            return;
        }

        // Asks the loader for the count shown in tvRecordsCount.
        phoneHelper.loadThumbnail(custom.getNumber());

        int verticalInterval = getResources().getDimensionPixelOffset(R.dimen.outer_space);
        int horizontalInterval = getResources().getDimensionPixelOffset(R.dimen.outer_space);
        InfoListRenderer renderer = new InfoListRenderer(this, verticalInterval, horizontalInterval);
        renderer.render(custom.getInfos(), binding.layoutIndustry, true);

        // Without a notification the whole reminder block is hidden and the empty to-do view
        // shows.
        if (notification == null) {
            binding.tvNotifyRecentTime.setVisibility(View.GONE);
            binding.tvNotifyRecentContent.setVisibility(View.GONE);
            binding.bgNotifyRecent.setVisibility(View.GONE);
            binding.ivNotifyRecent.setVisibility(View.GONE);
            binding.tvNotifyOutOfDate.setVisibility(View.GONE);
            binding.layoutTodoEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotifyRecentTime.setText(DateFormatter.format(new Date(notification.getTime())));
            binding.tvNotifyRecentContent.setText(notification.getContent());
            binding.tvNotifyRecentTime.setVisibility(View.VISIBLE);
            binding.tvNotifyRecentContent.setVisibility(View.VISIBLE);
            binding.bgNotifyRecent.setVisibility(View.VISIBLE);
            binding.layoutTodoEmpty.setVisibility(View.GONE);
            // A notification whose time has passed gets the out-of-date label instead of the icon.
            if (notification.getTime() < System.currentTimeMillis()) {
                binding.ivNotifyRecent.setVisibility(View.GONE);
                binding.tvNotifyOutOfDate.setVisibility(View.VISIBLE);
            } else {
                binding.ivNotifyRecent.setVisibility(View.VISIBLE);
                binding.tvNotifyOutOfDate.setVisibility(View.GONE);
            }
        }

        // Status codes 1 to 5 each set a text and a colored background; any other value leaves
        // statusTV unchanged.
        switch (custom.getStatus()) {
            case 1:
                binding.statusTV.setText(R.string.status_start);
                binding.statusTV.setBackgroundResource(R.drawable.bg_status_blue);
                break;
            case 2:
                binding.statusTV.setText(R.string.status_hope);
                binding.statusTV.setBackgroundResource(R.drawable.bg_status_green);
                break;
            case 3:
                binding.statusTV.setText(R.string.status_money);
                binding.statusTV.setBackgroundResource(R.drawable.bg_status_red);
                break;
            case 4:
                binding.statusTV.setText(R.string.status_deal);
                binding.statusTV.setBackgroundResource(R.drawable.bg_status_orange);
                break;
            case 5:
                binding.statusTV.setText(R.string.status_loose);
                binding.statusTV.setBackgroundResource(R.drawable.bg_status_gray);
                break;
        }

        binding.btnWechat.setImageResource(custom.getWechatAdded() == 1 ? R.drawable.icon_wechat_green : R.drawable.icon_wechat_white);
        binding.btnStar.setIcon(custom.getStar() ? R.drawable.icon_collected : R.drawable.icon_collect);
        binding.tvContactName.setText(formatResource(R.string.contact_people, custom.getName()));
        binding.ivMore.setVisibility(TextUtils.isEmpty(custom.getOthers()) ? View.GONE : View.VISIBLE);
        binding.numberTV.setText(formatResource(R.string.phone, custom.getNumber()));
        binding.ratingBar.setRating(custom.getHope());

        if (TextUtils.isEmpty(custom.getExtral())) {
            binding.tvExtral.setText("");
        } else {
            binding.tvExtral.setText(custom.getExtral());
        }

        // A new adapter is made on each render over the customer's own record list, so addRecord
        // and the delete listener can edit that list and then notify this adapter.
        recordAdapter = new CustomRecordAdapter(custom.getRecords(), new Callback3<Record>() {
            @Override
            public void onResult(Record record) {
                RecordDialog<Record> dialog = new RecordDialog<>(CustomDetailActivity.this, record, recordDeleteListener);
                dialog.show();
            }
        });
        binding.recyclerview.setAdapter(recordAdapter);
        if (custom.getRecords().isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
        binding.tvTime.setText(DateFormatter.format(new Date(custom.getLastTime()), "yyyy年MM月dd日 HH:mm"));

        loadService.showSuccess();
    }

    /**
     * Inserts the record, stores the new row id on it so later updates and deletes target that
     * row, and puts it at the top of the list. It returns the same object.
     */
    public Record addRecord(Record r) {
        long id = DaoManager2.getInstance().getSession().getRecordDao().insert(r);
        r.setId(id);
        // Index 0 keeps the newest record first and matches the adapter's notifyItemInserted(0).
        custom.getRecords().add(0, r);
        recordAdapter.notifyItemInserted(0);
        // A size of 1 means the list was empty before this insert, so the empty view is hidden.
        if (custom.getRecords().size() == 1) {
            binding.emptyLayout.setVisibility(View.GONE);
        }
        return r;
    }

    /**
     * Fills the string resource's format pattern with one value, e.g. the phone label with a
     * number.
     */
    public final String formatResource(int id, String value) {
        return String.format(binding.getRoot().getContext().getString(id), value);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        long newCustomId = intent.getLongExtra("key", -1);
        // Reloads only for a real id that differs from the one shown; -1 or the same id keeps the
        // page as it is.
        if (newCustomId != -1 && newCustomId != customId) {
            customId = newCustomId;
            loadData();
        }
    }

    // 从待办管理页面返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the notification page (request 111) triggers a reload.
        if (requestCode == 111 && RESULT_OK == resultCode) {
            loadData();
        }
    }

    /**
     * Static accessors that let code outside the activity read its customer and view binding.
     */
    public static Custom getCustom(CustomDetailActivity activity) {
        return activity.custom;
    }

    public static CustomDetailBinding getBinding(CustomDetailActivity activity) {
        return activity.binding;
    }

    public static void start(Context context, long customId) {
        Intent intent = new Intent(context, CustomDetailActivity.class);
        intent.putExtra("key", customId);
        context.startActivity(intent);
    }

    /**
     * Handles a finished call: stores a record built from the event's start time, duration and
     * state, then opens a note dialog for it.
     */
    @Override
    public void onCallEvent(CallEvent event) {
        Record record = new Record();
        record.setCustomId(custom.getId());
        record.setTime(event.startTime);
        record.setDuration(event.duration);
        record.setStatus(event.state);
        // addRecord runs first so the record has its database id before the dialog can update it.
        addRecord(record);

        InputDialog2<Record> dialog = new InputDialog2<>(CustomDetailActivity.this, R.string.add_record, new InputDialog2.InputCallback<Record>() {
            @Override
            public void onInputConfirmed(String value, Record element) {
                // The note is written onto the record passed in, saved with update, and the whole
                // list is redrawn.
                element.setContent(value);
                DaoManager2.getInstance().getSession().getRecordDao().update(element);
                recordAdapter.notifyDataSetChanged();
            }
        }, record);
        dialog.show();

        // Requests the number's count again after the call.
        phoneHelper.loadThumbnail(custom.getNumber());
    }
}
