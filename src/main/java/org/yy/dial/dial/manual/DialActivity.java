/*
 * Manual dial screen: a keypad builds a number that drives a live substring search over stored
 * call records and can be dialed, with each dial saved as a new CallRecord and older records
 * trimmed to a configurable count. The record list is paged 20 at a time through buildQuery, which
 * combines the typed digits with the status and date-range filters held in selectedStatus,
 * selectedRange, startDate and endDate. Every input change calls reload, which debounces on the
 * handler before reloadTask resets paging and refills the shared records list behind the adapter.
 * In select mode, delete and export act on the chosen rows or, with select-all on, on every record
 * matching the current query. Call events update the newest stored record when its number matches.
 */
package org.yy.dial.dial.manual;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.yy.dial.bean.CallRecord;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.dial.BaseDialActivity;
import org.yy.dial.dial.camera.CameraActivity;
import org.yy.dial.dial.report.DailyReportActivity;
import org.yy.dial.greendao.CallRecordDao;

import unnamed.AddCustomDialog;
import unnamed.AlertDialogBuilder;
import unnamed.Analytics2;
import unnamed.ActivityDialBinding;
import unnamed.BackgroundExecutor;
import org.greenrobot.greendao.AbstractDao;
import unnamed.CallEvent;
import unnamed.CallRecordAdapter;
import unnamed.ChoiceDialog;
import unnamed.ContactExporter2;
import unnamed.DaoManager2;
import unnamed.DialEvent;
import unnamed.EmptyCallback;
import unnamed.EndDatePickerDialog;
import unnamed.EndDateSetListener;
import unnamed.ExportRecordsAction;
import unnamed.FilterItem;
import org.yy.dial.view.horizontallistview.HorizontalListView;
import unnamed.ManualDialAction;
import unnamed.LoadingCallback;
import unnamed.Navigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.PermissionHelper;
import unnamed.PrivacyDialog;
import unnamed.PreferenceUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import unnamed.StartDatePickerDialog;
import unnamed.StartDateSetListener;
import unnamed.ToastUtils;

public class DialActivity extends BaseDialActivity {
    public ActivityDialBinding binding;
    public CallRecordAdapter adapter;
    public ChoiceDialog menu;
    /**
     * Wraps refreshLayout once it is registered in onCreate and switches between loading, empty
     * and content states; reloadTask picks empty or success from the size of the first page.
     */
    public LoadService loadService;
    public Vibrator vibrator;
    /**
     * Backing list shared with the adapter: reloadTask replaces its contents and loadMore appends,
     * each followed by adapter.refresh(), so the list object itself is never swapped.
     */
    public List<CallRecord> records = new ArrayList<>();
    /**
     * Zero-based page number; pages are 20 rows, so page n starts at offset n*20 (page 2 starts at
     * row 40).
     */
    public int pageIndex = 0;

    /**
     * Applied filters read by buildQuery, getStartTime and getEndTime. They are set from the panel
     * defaults in onCreate and afterwards only when OK is pressed, so panel changes without OK do
     * not affect queries. Both must be non-null before any query runs.
     */
    public FilterItem selectedStatus;
    public FilterItem selectedRange;
    /**
     * Custom range bounds written through setStartDate and setEndDate; null leaves that side open
     * (start -1, end at the start of tomorrow).
     */
    public Date startDate = null;
    public Date endDate = null;

    public ChoiceDialog.OnOptionSelectedListener<CallRecord> itemListener = new ChoiceDialog.OnOptionSelectedListener<CallRecord>() {
        @Override
        public void onOptionSelected(int index, CallRecord data) {
            // Indices follow the order options are added in onItemClick: 0 add customer, 1 redial,
            // 2 copy number; any other index is ignored.
            switch (index) {
                case 0:
                    // 添加客户
                    Contact contact = new Contact();
                    // Only the number is filled in; customListener is passed so the save result
                    // comes back to this activity.
                    contact.setNumber(data.getNumber());
                    new AddCustomDialog(DialActivity.this, Custom.cloneFromContact(contact), contact, customListener).show();
                    break;
                case 1:
                    // 重播
                    dialNumber(data.getNumber());
                    break;
                case 2:
                    // 复制号码
                    Navigator.copyText(DialActivity.this, data.getNumber());
                    break;
                default:
                    break;
            }
        }
    };

    public AddCustomDialog.Callback2 customListener = new AddCustomDialog.Callback2() {
        @Override
        public void onSave(Custom custom, Contact contact) {
            // Inserts the customer built in the dialog, then confirms and updates analytics and
            // today's report count; nothing is written when the dialog is cancelled.
            DaoManager2.getInstance().getSession().getCustomDao().insert(custom);

            ToastUtils.show(R.string.add_custom_success);

            Analytics2.getInstance().logEvent("手动拨号列表");
            DailyReportActivity.countTodayReport();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Created during activity construction, so it is bound to the main thread's looper and
     * reloadTask runs there, where touching views and the adapter is allowed.
     */
    public Handler handler = new Handler();
    public Runnable reloadTask = new Runnable() {
        @Override
        public void run() {
            // Reset paging and clear the no-more-data flag so load-more works again after an
            // earlier end of list.
            pageIndex = 0;
            binding.refreshLayout.setNoMoreData(false);
            QueryBuilder builder = buildQuery();
            builder.offset(pageIndex * 20);
            builder.limit(20);
            builder.orderDesc(CallRecordDao.Properties.Time);

            // Runs synchronously on the main thread; the shared list is cleared and refilled in
            // place so the adapter sees the new first page.
            List<CallRecord> result = builder.list();
            records.clear();
            records.addAll(result);
            adapter.refresh();

            // An empty first page switches to the empty state; otherwise the content is shown.
            if (records.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
            } else {
                loadService.showSuccess();
            }
        }
    };

    public CallRecordAdapter.CallRecordListener adapterListener = new CallRecordAdapter.CallRecordListener() {
        @Override
        public void onItemClick(CallRecord data) {
            // The menu is created on the first click and reused for every later row; each show
            // passes the clicked record so itemListener acts on it.
            if (menu == null) {
                List<String> options = new ArrayList<>();
                options.add(getString(R.string.add_custom));
                options.add(getString(R.string.retry_dial));
                options.add(getString(R.string.copy_number));
                menu = new ChoiceDialog(DialActivity.this, options);
            }
            menu.show(itemListener, data);
        }

        @Override
        public void onItemSelected(CallRecord records) {
            // 触发选中事件
            int count = adapter.getSelectedRecords().size();
            // Recounts from the adapter on every toggle; updateSelectedCount also clears the
            // select-all icon, so any single-row change leaves the select-all display off.
            updateSelectedCount(count);
        }

        @Override
        public void onSelectModeEntered() {
            // Selection mode is switched on in the adapter first, then the layout swaps the keypad
            // and input for the selection bars, and the count starts from whatever the adapter
            // already holds.
            adapter.setSelectMode(true);
            enterSelectMode();
            int count = adapter.getSelectedRecords().size();
            updateSelectedCount(count);
        }
    };

    public final QueryBuilder buildQuery() {
        QueryBuilder builder = DaoManager2.getInstance().getSession().getCallRecordDao().queryBuilder();
        String phone = binding.edit.getText().toString();
        // Typed text becomes a substring match: input 138 gives the pattern %138% and matches any
        // stored number containing 138.
        if (!TextUtils.isEmpty(phone)) {
            String temp = "%" + phone + "%";
            builder.where(CallRecordDao.Properties.Number.like(temp));
        }
        // Status value 0 adds no condition, 1 keeps records whose status is not 22, 2 keeps those
        // equal to 22. The time window below is always applied, even for the 'all' range, where it
        // runs from -1 to the start of tomorrow.
        switch ((int) selectedStatus.value) {
            case 1:
                builder.where(CallRecordDao.Properties.Status.notEq(22));
                break;
            case 2:
                builder.where(CallRecordDao.Properties.Status.eq(22));
                break;
        }
        long start = getStartTime();
        builder.where(CallRecordDao.Properties.Time.between(start, getEndTime()));
        return builder;
    }

    /**
     * Upper bound of the window: the start of a base day plus one day (AlarmManager.INTERVAL_DAY,
     * 86,400,000 ms). The base is today's midnight for every range except yesterday, where it is
     * yesterday's midnight so the window ends at today's midnight, and custom with an endDate,
     * where it is that instant. Example: an endDate at a day's midnight yields the next midnight,
     * covering that whole day.
     */
    public final long getEndTime() {
        long slop = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int type = (int) selectedRange.value;
        switch (type) {
            case 2: // 昨日
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                slop = calendar.getTime().getTime();
                break;
            case 5:
                if (endDate == null) {
                    slop = calendar.getTime().getTime();
                } else {
                    slop = endDate.getTime();
                }
                break;
            default:
                slop = calendar.getTime().getTime();
                break;
        }
        slop += AlarmManager.INTERVAL_DAY;
        return slop;
    }

    /**
     * Lower bound: today's midnight for today, one day back for yesterday, two back for last three
     * days (today counts as one), six back for last seven; custom uses startDate. The 'all' range,
     * unknown values and a custom range with no start return -1, below any epoch-millisecond time.
     * Example: last three days on day D spans D-2 00:00 to D+1 00:00 together with getEndTime.
     */
    public final long getStartTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        int type = (int) selectedRange.value;
        switch (type) {
            case 1: // 今日
                return calendar.getTime().getTime();
            case 2: // 昨日
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                return calendar.getTime().getTime();
            case 3: // 近三日
                calendar.add(Calendar.DAY_OF_MONTH, -2);
                return calendar.getTime().getTime();
            case 4: // 近7日
                calendar.add(Calendar.DAY_OF_MONTH, -6);
                return calendar.getTime().getTime();
            case 5:
                if (startDate == null) {
                    return -1;
                }
                return startDate.getTime();
            default:
                break;
        }
        return -1;
    }

    /**
     * Shows the loading state at once, then debounces: any pending reloadTask is removed before a
     * new one is posted 200 ms out, so a burst of key presses within that time runs one query.
     */
    public final void reload() {
        loadService.showCallback(LoadingCallback.class);
        handler.removeCallbacks(reloadTask);
        handler.postDelayed(reloadTask, 200L);
    }

    /**
     * Every record matching the current filters, newest first, with no paging; used with
     * select-all so delete and export also cover rows not yet loaded.
     */
    public final List<CallRecord> queryAllRecords() {
        QueryBuilder builder = buildQuery();
        builder.orderDesc(CallRecordDao.Properties.Time);
        List<CallRecord> list = builder.list();
        return list;
    }

    /**
     * Count of the same query without loading rows, shown as the select-all total.
     */
    public final long countRecords() {
        QueryBuilder builder = buildQuery();
        return builder.count();
    }

    /**
     * Closes the panel and the custom date row and restores the button label; it neither applies
     * nor discards anything itself.
     */
    public final void hideFilter() {
        binding.groupFilter.setVisibility(View.GONE);
        binding.groupDate.setVisibility(View.GONE);
        binding.btnFilter.setText(R.string.filter);
    }

    public final void showFilter() {
        binding.groupFilter.setVisibility(View.VISIBLE);
        binding.btnFilter.setText(R.string.cancel);
        // The lists are reset to the applied filters, so edits left without OK are dropped when
        // the panel reopens; the date row shows only for the custom range.
        binding.filterListStatus.setSelected(selectedStatus);
        binding.filterListDate.setSelected(selectedRange);
        int type = (int) selectedRange.value;
        if (type == 5) {
            binding.groupDate.setVisibility(View.VISIBLE);
        } else {
            binding.groupDate.setVisibility(View.GONE);
        }
    }

    public final void vibrate() {
        // The 'vibrate' preference defaults to on; a null service (it is fetched at the end of
        // onCreate) or missing hardware skips the 100 ms pulse.
        boolean vibrate = PreferenceUtils.getBoolean("vibrate", true);
        if (vibrate && vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the camera screen started with request code 222 and returning result
        // code 200 triggers a reload.
        if (requestCode == 222 && resultCode == 200) {
            reload();
        }
    }

    @Override
    public void onBackPressed() {
        // In select mode Back leaves select mode through the cancel button's handler instead of
        // closing the screen.
        if (adapter.isSelectMode()) {
            binding.btnMultipleCancel.callOnClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before any listener or query below touches it.
        binding = ActivityDialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 输入区域

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each key appends its character through appendNumber, which vibrates and schedules a
        // reload.
        binding.num0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("0");
            }
        });

        binding.num1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("1");
            }
        });
        binding.num2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("2");
            }
        });

        binding.num3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("3");
            }
        });

        binding.num4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("4");
            }
        });

        binding.num5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("5");
            }
        });

        binding.num6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("6");
            }
        });

        binding.num7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("7");
            }
        });

        binding.num8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("8");
            }
        });

        binding.num9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("9");
            }
        });

        binding.numXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("*");
            }
        });

        binding.numJin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendNumber("#");
            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the last character only when there is text; an empty field does nothing,
                // not even vibrate or reload.
                String origin = binding.edit.getText().toString();
                if (!TextUtils.isEmpty(origin)) {
                    String target = origin.substring(0, origin.length() - 1);
                    binding.edit.setText(target);

                    vibrate();

                    // 触发查询
                    reload();
                }
            }
        });
        binding.deleteBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press clears the whole number; returning true consumes the event so the
                // click handler does not also remove a character.
                binding.edit.setText("");

                vibrate();

                // 触发查询
                reload();
                return true;
            }
        });

        binding.jpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 隐藏键盘
                binding.jianpanLayout.setVisibility(View.GONE);
                binding.jpShowBtn.setVisibility(View.VISIBLE);
            }
        });

        binding.jpShowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.jpShowBtn.setVisibility(View.GONE);
                binding.jianpanLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 222 is the one onActivityResult checks to reload after the camera
                // screen.
                startActivityForResult(new Intent(DialActivity.this, CameraActivity.class), 222);
            }
        });

        binding.btnSetting.setOnClickListener(view -> {
            startActivity(new Intent(this, VibrateSettingActivity.class));
        });

        binding.btnFilter.setOnClickListener(view -> {
            // Toggles by the panel's current visibility; the label reads cancel while the panel is
            // open.
            if (binding.groupFilter.getVisibility() == View.VISIBLE) {
                hideFilter();
            } else {
                showFilter();
            }
        });

        binding.layoutFilter.setOnClickListener(view -> {
            // 吞事件
        });
        binding.bgFilterShadow.setOnClickListener(view -> {
            hideFilter();
        });

        // The value, not the list position, is what buildQuery switches on.
        List<FilterItem> datas = new ArrayList<>();
        datas.add(new FilterItem(getString(R.string.all), 0));
        datas.add(new FilterItem(getString(R.string.unconnected), 1));
        datas.add(new FilterItem(getString(R.string.connected), 2));
        binding.filterListStatus.setData(datas);
        // The initial applied filters come from each list's default selection and must be set
        // before the reload at the end of onCreate reads them.
        selectedStatus = binding.filterListStatus.getSelectedData();

        datas = new ArrayList<>();
        datas.add(new FilterItem(getString(R.string.all), 0));
        datas.add(new FilterItem(getString(R.string.today), 1));
        datas.add(new FilterItem(getString(R.string.yesterday), 2));
        datas.add(new FilterItem(getString(R.string.last_three_day), 3));
        datas.add(new FilterItem(getString(R.string.last_seven_day), 4));
        datas.add(new FilterItem(getString(R.string.self_custom), 5));
        binding.filterListDate.setData(datas);
        selectedRange = binding.filterListDate.getSelectedData();
        // Choosing an item only toggles the date row; the choice is applied on OK.
        binding.filterListDate.setItemSelectListener(new HorizontalListView.OnItemSelectListener() {
            @Override
            public void onItemSelected(FilterItem item) {
                int type = (int) item.value;
                if (type == 5) {
                    binding.groupDate.setVisibility(View.VISIBLE);
                } else {
                    binding.groupDate.setVisibility(View.GONE);
                }
            }
        });
        binding.tvDateStart.setOnClickListener(v -> {
            // The picker opens on the current start date, or today when none is set.
            Calendar calendar = Calendar.getInstance();
            if (startDate != null) {
                calendar.setTime(startDate);
            }
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            new StartDatePickerDialog(this, DialActivity.this,
                    new StartDateSetListener(DialActivity.this), year, month, day).show();
        });
        binding.tvDateEnd.setOnClickListener(v -> {
            // Same as the start picker, seeded from endDate or today.
            Calendar calendar = Calendar.getInstance();
            if (endDate != null) {
                calendar.setTime(endDate);
            }
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            new EndDatePickerDialog(this, DialActivity.this,
                    new EndDateSetListener(DialActivity.this), year, month, day).show();
        });

        binding.btnReset.setOnClickListener(view -> {
            // Only restores the panel lists and hides the date row; applied filters, startDate and
            // endDate stay as they are until OK.
            binding.filterListStatus.reset();
            binding.filterListDate.reset();
            binding.groupDate.setVisibility(View.GONE);
        });

        binding.btnOk.setOnClickListener(view -> {
            FilterItem item = binding.filterListDate.getSelectedData();
            int type = (int) item.value;
            // A custom range needs at least one bound; with only one set, the other side stays
            // open (start -1, or end at the start of tomorrow).
            if (type == 5) {
                if (startDate == null && endDate == null) {
                    ToastUtils.show(R.string.start_or_end_time_should_not_empty);
                    return;
                }
            }
            hideFilter();

            selectedStatus = binding.filterListStatus.getSelectedData();
            selectedRange = binding.filterListDate.getSelectedData();
            // The filter button is marked active unless both status and range are 'all'.
            if ((((int) selectedStatus.value == 0))
                    && ((int) selectedRange.value == 0)) {
                binding.btnFilter.setFilter(false);
            } else {
                binding.btnFilter.setFilter(true);
            }

            reload();
        });

        binding.btnDelete.setOnClickListener(view -> {
            List<CallRecord> selected;
            // With select-all on, the rows come from a fresh query rather than the adapter, which
            // only holds loaded pages; the confirmation shows the count and ManualDialAction
            // receives the list.
            if (adapter.isAllSelected()) {
                // 全选状态，使用SQL条件查询后删除
                selected = queryAllRecords();
            } else {
                selected = adapter.getSelectedRecords();
            }
            if (selected == null || selected.isEmpty()) {
                ToastUtils.show(R.string.selected_none);
                return;
            }
            AlertDialogBuilder.DialogBuilder dialogBuilder = new AlertDialogBuilder.DialogBuilder<>(this);
            dialogBuilder.setTitle(getString(R.string.tips));
            dialogBuilder.setMessage(getString(R.string.clear_all_phone_tip, selected.size()));
            dialogBuilder.setCallback(new ManualDialAction(this, selected));
            dialogBuilder.create().show();
        });

        binding.btnMulExport.setOnClickListener(view -> {
            // Export waits for privacy consent: without it the dialog is shown and nothing else
            // happens on this tap.
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(this, null);
                return;
            }
            List<CallRecord> selected;
            // Same selection rule as delete: select-all exports every matching record, not just
            // loaded rows.
            if (adapter.isAllSelected()) {
                // 全选状态，使用SQL条件查询后导出
                selected = queryAllRecords();
            } else {
                selected = adapter.getSelectedRecords();
            }
            if (selected == null || selected.isEmpty()) {
                ToastUtils.show(R.string.selected_none);
                return;
            }
            AlertDialogBuilder.DialogBuilder dialogBuilder = new AlertDialogBuilder.DialogBuilder<>(this);
            dialogBuilder.setTitle(getString(R.string.tips));
            dialogBuilder.setMessage(getString(R.string.export_records, selected.size()));
            dialogBuilder.setCallback(new ExportRecordsAction(this, selected));
            dialogBuilder.create().show();
        });

        binding.dialBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 直接拨号
                String phone = binding.edit.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.input_phone_number);
                    return;
                }
                // The number is read first and the field then cleared, so the reload inside
                // dialNumber runs with no number filter and the list shows all records again.
                binding.edit.setText("");

                vibrate();

                dialNumber(phone);
            }
        });

        binding.btnPaste.setOnClickListener(view -> {
            String text = Navigator.getClipboardText(this);
            // A null clipboard text stops here; otherwise the whole clipboard text replaces the
            // input.
            if (text == null) {
                ToastUtils.show(R.string.clip_no_text);
                return;
            }
            binding.edit.setText(text);
            // 触发查询
            reload();
        });

        binding.ivAllSelected.setOnClickListener(view -> {
            toggleSelectAll();
        });

        binding.tvAllSelected.setOnClickListener(view -> {
            toggleSelectAll();
        });

        binding.btnMultipleCancel.setOnClickListener(view -> {
            // Reverses enterSelectMode: clears the select-all icon, turns adapter selection off
            // and brings back the input and the expanded keypad.
            binding.ivAllSelected.setSelected(false);
            adapter.setSelectMode(false);
            binding.layoutInput.setVisibility(View.VISIBLE);

            binding.layoutChooseMode.setVisibility(View.GONE);
            binding.layoutMultipleAction.setVisibility(View.GONE);
            binding.jpShowBtn.setVisibility(View.GONE);
            binding.jianpanLayout.setVisibility(View.VISIBLE);
        });

        // 列表区域

        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled; only load-more at the list end fetches data, through
        // loadMore.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // 列表区域
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same records list that reloadTask and loadMore mutate.
        adapter = new CallRecordAdapter(records, adapterListener);
        binding.recyclerView.setAdapter(adapter);

        // Registered before the first reload, since reload shows the loading state through it.
        loadService = LoadSir.getDefault().register(binding.refreshLayout);
        reload();

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /**
     * Advances the page before querying, so the first load-more reads rows 20 to 39. An empty page
     * ends with the no-more-data state and leaves records untouched; otherwise the rows are
     * appended.
     */
    public final void loadMore() {
        pageIndex++;
        QueryBuilder builder = buildQuery();
        builder.offset(pageIndex * 20);
        builder.limit(20);
        builder.orderDesc(CallRecordDao.Properties.Time);

        List<CallRecord> result = builder.list();
        if (result.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        records.addAll(result);
        adapter.refresh();
        binding.refreshLayout.finishLoadMore();
    }

    public void enterSelectMode() {
        // Swaps the input area and keypad for the selection header and action bar;
        // btnMultipleCancel reverses these changes.
        binding.layoutChooseMode.setVisibility(View.VISIBLE);
        binding.layoutInput.setVisibility(View.GONE);

        binding.layoutMultipleAction.setVisibility(View.VISIBLE);
        binding.jpShowBtn.setVisibility(View.GONE);
        binding.jianpanLayout.setVisibility(View.GONE);
    }

    public final void toggleSelectAll() {
        // 全选/全不选
        binding.ivAllSelected.setSelected(!binding.ivAllSelected.isSelected());
        adapter.selectAll(binding.ivAllSelected.isSelected());
        if (binding.ivAllSelected.isSelected()) {
            // 直接走SQL语句查询
            long count = countRecords();
            // The total comes from countRecords, so it includes matching rows not yet paged in;
            // clearing shows 0.
            binding.tvSelectedTip.setText(getString(R.string.selected_xx, count));
        } else {
            binding.tvSelectedTip.setText(getString(R.string.selected_xx, 0));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops any vibration still running when the screen is destroyed.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    public final void dialNumber(String origin) {
        // Places the call first, then stores it with the current time; duration and status are
        // filled in later by onCallEvent.
        dial(new DialEvent(origin, DialEvent.Source.MANUAL));

        // 添加拨打记录
        CallRecord record = new CallRecord();
        record.setNumber(origin);
        record.setTime(System.currentTimeMillis());

        AbstractDao dao = DaoManager2.getInstance().getSession().getCallRecordDao();
        dao.insert(record);

        // 自动删除过期记录
        boolean autoDel = PreferenceUtils.getBoolean("auto_delete_switch", true);
        if (autoDel) {
            // Keeps the newest limit records by time (default 100). The query skips that many and,
            // since SQLite treats a negative limit as no limit, returns every older row, deleted
            // in one transaction. Example: 103 records with limit 100 deletes the three oldest.
            int limit = PreferenceUtils.getInt("auto_delete_limit", 100);
            // 保留最近limit条，之后的数据直接删除
            QueryBuilder builder = dao.queryBuilder();
            builder.orderDesc(CallRecordDao.Properties.Time);
            builder.offset(limit);
            builder.limit(-1);
            List<CallRecord> list = builder.list();
            if (!list.isEmpty()) {
                dao.deleteInTx(list);
            }
        }

        // 触发查询
        reload();

        // 上报统计
        Analytics2.getInstance().trackCount("手动拨号");
    }

    public final void appendNumber(String text) {
        String origin = binding.edit.getText().toString();
        // Each key press vibrates and schedules a reload, so the list narrows as digits are typed.
        if (TextUtils.isEmpty(origin)) {
            binding.edit.setText(text);
        } else {
            binding.edit.setText(origin + text);
        }

        vibrate();

        // 触发查询
        reload();
    }

    public void updateSelectedCount(long checked) {
        // Any manual count update turns the select-all icon off.
        binding.ivAllSelected.setSelected(false);
        binding.tvSelectedTip.setText(getString(R.string.selected_xx, checked));
    }

    // 供日期选择与确认对话框的回调类调用
    public static void deleteRecords(DialActivity activity, List list) {
        activity.deleteRecords(list);
    }

    public static void exportRecords(DialActivity activity, List list) {
        activity.exportRecords(list);
    }

    /**
     * The setters return the date they store and do not reload; the new bound takes effect on the
     * next OK.
     */
    public static Date setStartDate(DialActivity activity, Date date) {
        activity.startDate = date;
        return date;
    }

    public static Date setEndDate(DialActivity activity, Date date) {
        activity.endDate = date;
        return date;
    }

    public final void deleteRecords(List<CallRecord> batch) {
        // Deletion runs on a background thread in one transaction; loading is dismissed and the
        // list reloaded only after it finishes, back on the UI thread, since reload touches views.
        showLoading();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DaoManager2.getInstance().getSession().getCallRecordDao().deleteInTx(batch);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDeleted();
                        reload();
                    }
                });
            }
        });
    }

    public final void onDeleted() {
        dismissLoading();
    }

    public final void exportRecords(List<CallRecord> batch) {
        // On API level M and later, requestPermission reports whether the storage permission is
        // already held; if not, this call returns and export happens only through onGranted.
        // Earlier levels grant it at install, so export runs directly.
        PermissionHelper permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int code) {
                ContactExporter2 exporter = new ContactExporter2(DialActivity.this);
                exporter.exportCallRecords(batch);
            }

            @Override
            public void onDenied(int code) {
                ToastUtils.show(R.string.need_permission);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean has = permissionHelper.requestPermission(this, 1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.permission_export_des));
            if (!has) {
                return;
            }
        }
        ContactExporter2 exporter = new ContactExporter2(DialActivity.this);
        exporter.exportCallRecords(batch);
    }

    @Override
    public void onCallEvent(CallEvent event) {
        // 简单处理，查询第一条
        QueryBuilder body = DaoManager2.getInstance().getSession().getCallRecordDao().queryBuilder();
        // Takes the newest stored record and updates it only when its number equals the event's
        // number; otherwise the event is ignored.
        body.limit(1);
        body.orderDesc(CallRecordDao.Properties.Time);
        List<CallRecord> result = body.list();
        if (result.isEmpty()) {
            return;
        }
        CallRecord record = result.get(0);
        if (!record.getNumber().equals(event.number)) {
            return;
        }

        // Time, duration and status come from the call event; the row at adapter position 0, the
        // top of the newest-first list, is redrawn before the change is written to the database.
        record.setTime(event.startTime);
        record.setDuration(event.duration);
        record.setStatus(event.state);

        adapter.refreshItem(0);

        DaoManager2.getInstance().getSession().getCallRecordDao().update(record);
    }
}
