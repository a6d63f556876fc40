/*
 * Shows a paged, filterable list of customers and lets a presenter do the loading: the presenter
 * reads the active filter through the getters at the bottom and pushes results back through
 * showCustoms, appendCustoms, showEmpty and showNoMore. The active filter is the four FilterItem
 * fields plus startDate and endDate. The filter panel's widgets hold picks that are only copied
 * into those fields when OK is pressed, and they are re-seeded from the fields each time the panel
 * opens. Multi-select mode is driven by adapter callbacks, and the selected state of the
 * select-all icon decides whether batch actions use the presenter's list or the adapter's selected
 * items. Most entry points first require privacy agreement, and export paths ask for storage or
 * contacts permission on API 23 and above.
 */
package org.yy.dial.custom;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.dial.base.BaseActivity;
import org.yy.dial.base.BaseFragment;
import org.yy.dial.base.MAppliction;
import org.yy.dial.bean.Contact;
import org.yy.dial.bean.Custom;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.dial.report.DailyReportActivity;
import org.yy.dial.leadin.LeadinCustomActivity;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.notification.AllNotificationActivity;
import org.yy.dial.search.SearchActivity;

import unnamed.PrivacyDialog;
import unnamed.AddCustomDialog;
import unnamed.ChoiceDialog;
import unnamed.ClearPhoneConfirmListener;
import unnamed.AlertDialogBuilder;
import unnamed.ContactExporter;
import unnamed.CustomListAdapter;
import unnamed.ContactExporter2;
import unnamed.CustomListView;
import unnamed.CustomListPresenter;
import unnamed.DaoManager2;
import unnamed.EmptyCallback;
import unnamed.CustomEndDatePickerDialog;
import unnamed.CustomEndDateSetListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.FilterItem;
import unnamed.FragmentCustomBinding;
import org.yy.dial.view.horizontallistview.HorizontalListView;
import unnamed.LeadinEvent;
import unnamed.LoadingCallback;
import unnamed.LogUtils;
import unnamed.Callback3;
import unnamed.PermissionHelper;
import unnamed.CustomStartDatePickerDialog;
import unnamed.CustomStartDateSetListener;
import unnamed.Statistics;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * 客户页面
 */
public class CustomFragment extends BaseFragment implements CustomListView {

    /**
     * View binding inflated in onCreateView; every UI access goes through it, so the methods below
     * assume onCreateView has already run.
     */
    public FragmentCustomBinding binding;

    /**
     * Replaced on every onCreateView; the previous instance's EventBus registration is removed
     * before the new one is built.
     */
    public CustomListPresenter presenter;
    public CustomListAdapter adapter;
    public LoadService loadService;
    /**
     * Row data for the adapter; it is filled in place and never reassigned, and each change is
     * followed by an adapter notify call.
     */
    public List<Custom> customList = new ArrayList<>();

    /**
     * These four fields are the committed filter. A FilterItem value of 0 means "all" in every
     * list, and the getters cast value to int.
     */
    public FilterItem statusFilter;    // 状态过滤器
    public FilterItem hopeFilter;      // 意向过滤器
    public FilterItem followFilter;    // 是否跟进过滤器
    public FilterItem timeFilter;      // 添加时间过滤器

    /**
     * Created at the end of initEvent and released in onDestroy; the click handlers that use it
     * only run after creation.
     */
    public PermissionHelper permissionHelper;

    /**
     * A null date means no bound was picked: getStartTime then returns -1 and getEndTime falls
     * back to today.
     */
    public Date startDate;
    public Date endDate;

    /**
     * Callback for the add-customer dialog; onCancel needs no action.
     */
    public AddCustomDialog.Callback2 addListener = new AddCustomDialog.Callback2() {
        @Override
        public void onSave(Custom custom, Contact contact) {
            // The row goes straight into the DAO session; the visible list is not refreshed here,
            // so the new customer shows up on the next refresh.
            DaoManager2.getInstance().getSession().getCustomDao().insert(custom);

            ToastUtils.show(R.string.add_custom_success);

            // 统计用户行为事件
            Statistics.getInstance().trackAdd("直接添加");

            // Runs after the insert, so it sees the new customer in storage.
            DailyReportActivity.countTodayReport();
        }

        @Override
        public void onCancel() { }
    };

    /**
     * The option index matches the order of the labels built in the batch export handler: 0 is
     * export to file, 1 is export to contacts.
     */
    public ChoiceDialog.OnOptionSelectedListener<List<Custom>> exportListener = new ChoiceDialog.OnOptionSelectedListener<List<Custom>>() {
        @Override
        public void onOptionSelected(int index, List<Custom> customs) {
            if (index == 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and above, a false result ends the handler without exporting; the
                    // helper's onGranted does nothing, so the export happens only when the user
                    // picks the option again with permission held. Request code 1 is for storage.
                    if (!permissionHelper.requestPermission(requireContext(),
                            1,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            getString(R.string.permission_export_des))) {
                        return;
                    }
                }
                new ContactExporter2(requireContext()).exportCustoms(customs);
            } else if (index == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 11 is used for the contacts permission so its result can be
                    // told apart from the storage request.
                    if (!permissionHelper.requestPermission(requireContext(),
                            11,
                            new String[]{Manifest.permission.WRITE_CONTACTS},
                            getString(R.string.permission_export_to_contact_des))) {
                        return;
                    }
                }
                new ContactExporter().exportCustomers(requireContext(), customs);
            }
        }
    };

    public CustomListAdapter.SelectionListener itemListener = new CustomListAdapter.SelectionListener() {
        @Override
        public void onItemClick(Custom custom) {
            // Opening a detail page needs a logged-in, non-expired user; otherwise isLoginValid
            // has already started the login or purchase screen.
            if (isLoginValid()) {
                CustomDetailActivity.start(requireContext(), custom.getId());
            }
        }

        @Override
        public void onItemSelectionChanged(Custom custom) {
            // onSelectedCountChanged also clears the select-all icon, so any manual toggle leaves
            // select-all mode.
            onSelectedCountChanged(adapter.getSelectedItems().size());
        }

        @Override
        public void onEnterSelection() {
            // 进入多选模式
            adapter.setSelectionMode(true);
            // The selection bar takes the place of the filter title while selection mode is on;
            // resetSelection swaps them back.
            binding.groupFilterTitle.setVisibility(View.GONE);
            binding.layoutChooseMode.setVisibility(View.VISIBLE);
            binding.groupMultipleAction.setVisibility(View.VISIBLE);

            onSelectedCountChanged(adapter.getSelectedItems().size());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters. initEvent creates permissionHelper, initFilterPanel sets the filter
        // fields that getStatusFilter and the other getters read, and initRecyclerView creates adapter
        // and loadService. All of these must exist before the presenter's first refresh.
        binding = FragmentCustomBinding.inflate(inflater, container, false);
        initEvent();
        initFilterPanel();
        initRecyclerView();

        // The presenter is non-null here when the view is rebuilt while the fragment instance
        // survives, because fields outlive onDestroyView.
        if (presenter != null) {
            presenter.unregisterEventBus();
        }
        presenter = new CustomListPresenter(this);
        // First load of the list, made after the filters, adapter and load service exist.
        presenter.refresh();

        // Registered here and unregistered in onDestroyView, so handleLeadin only runs while the view exists.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    /**
     * Wires every button on the page. Each privacy-gated action shows the dialog with a null
     * callback, so nothing continues after agreement and the user has to tap again.
     */
    private void initEvent() {
        // 搜索布局
        binding.searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), null);
                } else {
                    startActivity(new Intent(requireContext(), SearchActivity.class));

                    // 统计用户行为事件
                    Statistics.getInstance().trackClick("搜索");
                }
            }
        });

        // 添加客户
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), null);
                } else {
                    new AddCustomDialog(requireContext(), addListener).show();

                    // 统计用户行为
                    Statistics.getInstance().trackClick("添加客户");
                }
            }
        });

        // 导入客户
        binding.btnMany.setOnClickListener(v -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
            } else {
                startActivity(new Intent(requireContext(), LeadinCustomActivity.class));
            }
        });

        // 导出客户
        binding.exportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), null);
                } else {
                    // Permission is requested before the confirmation dialog; if it is not yet
                    // granted the dialog is not shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!permissionHelper.requestPermission(requireContext(),
                                1,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                getString(R.string.permission_export_des))) {
                            return;
                        }
                    }
                    // Exports every stored customer, whatever filter or selection is active.
                    showExportDialog();
                }
            }
        });

        // 通知
        binding.btnTodo.setOnClickListener( v -> {
            startActivity(new Intent(requireContext(), AllNotificationActivity.class));
        });

        // 过滤
        binding.btnFilter.setOnClickListener(v -> {
            // The button toggles the panel. Closing it this way discards unsaved picks, because
            // showFilterPanel re-seeds the widgets from the committed fields.
            if (binding.groupFilter.getVisibility() == View.VISIBLE) {
                resetFilterUi();
            } else {
                showFilterPanel();
            }
        });

        // 取消多选
        binding.btnMultipleCancel.setOnClickListener(v -> resetSelection());

        // 全选/取消全选
        binding.ivAllSelected.setOnClickListener( v -> {
            toggleSelectAll();
        });

        // 批量清空号码
        binding.btnDelete.setOnClickListener(v -> {
            // The count in the message is the size of whichever list getSelectedCustoms returns,
            // which is the presenter's list when select-all is on.
            final List<Custom> customs = getSelectedCustoms();

            AlertDialogBuilder.DialogBuilder<Object> builder = new AlertDialogBuilder.DialogBuilder<>(requireContext());
            builder.setTitle(getString(R.string.tips));
            builder.setMessage(getString(R.string.clear_all_phone_tip, customs.size()));
            // The confirm listener receives the fragment and the captured list, and it does the
            // clearing.
            builder.setCallback(new ClearPhoneConfirmListener(this, customs));
            builder.create().show();
        });

        // 批量导出
        binding.btnExport.setOnClickListener( v -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
            } else {
                final List<Custom> customs = getSelectedCustoms();
                // With nothing selected the button does nothing and selection mode stays on.
                if (customs == null || customs.isEmpty()) {
                    return;
                }

                List<String> list = new ArrayList<>();
                list.add(getString(R.string.export_to_file));
                list.add(getString(R.string.export_to_contact));
                ChoiceDialog<List<Custom>> dialog = new ChoiceDialog<>(requireContext(), list);
                dialog.show(exportListener, customs);

                // Selection mode ends once the dialog is shown; the list was captured beforehand
                // and passed to the dialog.
                resetSelection();
            }
        });

        // The permission callback only toasts on denial; onGranted takes no action.
        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) { }

            @Override
            public void onDenied(int requestCode) {
                ToastUtils.show(R.string.need_permission);
            }
        });

        // 拦截点击
        binding.layoutFilter.setOnClickListener(v -> {});

        // 关闭过滤面板
        binding.bgFilterShadow.setOnClickListener( v -> {
            // Tapping the shadow closes the panel without committing, the same as pressing the
            // filter button again.
            resetFilterUi();
        });
    }

    /**
     * Builds the four option lists. Their int values are what the getters hand to the presenter,
     * and getSelectedData seeds each committed field with the widget's default pick.
     */
    private void initFilterPanel() {
        List<FilterItem> statusData = new ArrayList<>();
        statusData.add(new FilterItem(getString(R.string.all), 0));
        statusData.add(new FilterItem(getString(R.string.status_start), 1));
        statusData.add(new FilterItem(getString(R.string.status_hope), 2));
        statusData.add(new FilterItem(getString(R.string.status_money), 3));
        statusData.add(new FilterItem(getString(R.string.status_deal), 4));
        statusData.add(new FilterItem(getString(R.string.status_loose), 5));
        binding.filterListStatus.setData(statusData);
        statusFilter = binding.filterListStatus.getSelectedData();

        List<FilterItem> hopeData = new ArrayList<>();
        hopeData.add(new FilterItem(getString(R.string.all), 0));
        hopeData.add(new FilterItem(getString(R.string.hope_level_1), 1));
        hopeData.add(new FilterItem(getString(R.string.hope_level_2), 2));
        hopeData.add(new FilterItem(getString(R.string.hope_level_3), 3));
        hopeData.add(new FilterItem(getString(R.string.hope_level_4), 4));
        hopeData.add(new FilterItem(getString(R.string.hope_level_5), 5));
        binding.filterListHope.setData(hopeData);
        hopeFilter = binding.filterListHope.getSelectedData();

        List<FilterItem> collectData = new ArrayList<>();
        collectData.add(new FilterItem(getString(R.string.all), 0));
        collectData.add(new FilterItem(getString(R.string.collected), 1));
        collectData.add(new FilterItem(getString(R.string.uncollected), 2));
        binding.filterListStar.setData(collectData);
        followFilter = binding.filterListStar.getSelectedData();

        List<FilterItem> timeData = new ArrayList<>();
        timeData.add(new FilterItem(getString(R.string.all), 0));
        timeData.add(new FilterItem(getString(R.string.today), 1));
        timeData.add(new FilterItem(getString(R.string.yesterday), 2));
        timeData.add(new FilterItem(getString(R.string.last_three_day), 3));
        timeData.add(new FilterItem(getString(R.string.last_seven_day), 4));
        timeData.add(new FilterItem(getString(R.string.self_custom), 5));
        binding.filterListDate.setData(timeData);
        timeFilter = binding.filterListDate.getSelectedData();

        binding.filterListDate.setItemSelectListener(new HorizontalListView.OnItemSelectListener() {
            @Override
            public void onItemSelected(FilterItem data) {// 自定义时间
                // Option 5 is the custom range, and only it shows the start and end date row.
                if ((int) data.value == 5) {
                    binding.groupDate.setVisibility(View.VISIBLE);
                } else {
                    binding.groupDate.setVisibility(View.GONE);
                }
            }
        });

        binding.tvDateStart.setOnClickListener( v -> {
            // The picker opens on the previously chosen start date, or on today when none is set.
            Calendar calendar = Calendar.getInstance();
            if (startDate != null) {
                calendar.setTime(startDate);
            }
            // Calendar.MONTH is zero-based (January is 0) and is passed to the dialog unchanged.
            int year= calendar.get(Calendar.YEAR);
            int month= calendar.get(Calendar.MONTH);
            int day= calendar.get(Calendar.DAY_OF_MONTH);
            // The dialog and its listener both receive this fragment.
            new CustomStartDatePickerDialog(this, requireContext(), new CustomStartDateSetListener(this),
                    year,
                    month,
                    day).show();
        });

        // Same as the start picker, but it opens on endDate.
        binding.tvDateEnd.setOnClickListener( v -> {
            Calendar calendar = Calendar.getInstance();
            if (endDate != null) {
                calendar.setTime(endDate);
            }
            int year= calendar.get(Calendar.YEAR);
            int month= calendar.get(Calendar.MONTH);
            int day= calendar.get(Calendar.DAY_OF_MONTH);
            new CustomEndDatePickerDialog(this, requireContext(), new CustomEndDateSetListener(this),
                    year,
                    month,
                    day).show();
        });

        // Reset only moves the widgets back to their defaults; the committed fields and
        // startDate/endDate stay as they are until OK is pressed.
        binding.btnReset.setOnClickListener( v -> {
            binding.filterListStatus.reset();
            binding.filterListHope.reset();
            binding.filterListStar.reset();
            binding.filterListDate.reset();

            binding.groupDate.setVisibility(View.GONE);
        });

        binding.btnOk.setOnClickListener( v -> {
            // A custom range needs at least one bound; a start alone or an end alone is accepted.
            if ((int) (binding.filterListDate.getSelectedData().value) == 5
                    && startDate == null && endDate == null){
                ToastUtils.show(R.string.start_or_end_time_should_not_empty);
            } else {
                // The panel is hidden first, and the widgets' picks are then copied into the
                // committed fields.
                resetFilterUi();

                statusFilter = binding.filterListStatus.getSelectedData();
                hopeFilter = binding.filterListHope.getSelectedData();
                followFilter = binding.filterListStar.getSelectedData();
                timeFilter = binding.filterListDate.getSelectedData();

                // When every filter is "all", the title shows the all-customers label and is drawn
                // unselected.
                if ((int) statusFilter.value == 0
                        && (int) hopeFilter.value == 0
                        && (int) followFilter.value == 0
                        && (int) timeFilter.value == 0) {
                    binding.tvFilter.setText(R.string.all_custom);
                    binding.tvFilter.setSelected(false);
                } else {
                    // The title joins the names of the non-"all" filters with "·". For example, a
                    // status pick plus "today" gives "<status>·<today>". The else branch ensures
                    // at least one name was appended, so deleteCharAt removes a trailing separator
                    // and never runs on an empty builder.
                    StringBuilder s = new StringBuilder();
                    if ((int) statusFilter.value != 0) {
                        s.append(statusFilter.name + "·");
                    }
                    if ((int) hopeFilter.value != 0) {
                        s.append(hopeFilter.name + "·");
                    }
                    if ((int) followFilter.value != 0) {
                        s.append(followFilter.name + "·");
                    }
                    if ((int) timeFilter.value != 0) {
                        s.append(timeFilter.name + "·");
                    }
                    s.deleteCharAt(s.length() - 1);

                    binding.tvFilter.setText(s.toString());
                    binding.tvFilter.setSelected(true);
                }

                // The loading view is shown before refreshing; showCustoms or showEmpty
                // replaces it.
                loadService.showCallback(LoadingCallback.class);
                presenter.refresh();
            }
        });
    }

    /**
     * 检查登录状态及会员是否过期
     */
    public final boolean isLoginValid() {
        // Each check fails by starting the matching screen and showing a toast; a missing user is
        // checked before expiry.
        User user = MAppliction.currentUser;
        if (user == null) {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            ToastUtils.show(R.string.login_first);
            return false;
        }
        if (user.expire) {
            startActivity(new Intent(requireContext(), BuyActivity.class));
            ToastUtils.show(R.string.buy_first);
            return false;
        }
        return true;
    }

    /**
     * 根据当前选中状态获取用户选中的客户列表
     */
    public final List<Custom> getSelectedCustoms() {
        // When the select-all icon is selected, the result is the presenter's list and not only
        // the rows the adapter has marked.
        final List<Custom> customs;
        if (binding.ivAllSelected.isSelected()) { // 全选
            customs = presenter.getCustoms();
        } else {
            customs = adapter.getSelectedItems();
        }
        return customs;
    }

    /**
     * Hides the panel and the date row without committing anything.
     */
    public final void resetFilterUi() {
        binding.groupFilter.setVisibility(View.GONE);
        binding.groupDate.setVisibility(View.GONE);
        binding.btnFilter.setText(R.string.filter);
    }

    /**
     * Flips select-all and tells the adapter to match the new state.
     */
    public final void toggleSelectAll() {
        binding.ivAllSelected.setSelected(!binding.ivAllSelected.isSelected());

        adapter.selectAll(binding.ivAllSelected.isSelected());

        if (binding.ivAllSelected.isSelected()) { // 已选择，全选
            // The tip shows presenter.countCustoms() rather than the number of loaded rows.
            binding.tvSelectedTip.setText(getString(R.string.selected_xx, presenter.countCustoms()));
        } else {
            binding.tvSelectedTip.setText(getString(R.string.selected_xx, 0));
        }
    }

    /**
     * Pull-to-refresh reloads from the first page, while load-more asks the presenter for the next
     * page, which arrives through appendCustoms or showNoMore.
     */
    private void initRecyclerView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtils.d("onLoadMore");
                presenter.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }
        });

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CustomListAdapter(customList, itemListener);
        binding.recyclerview.setAdapter(adapter);

        // LoadSir wraps the refresh layout so loading and empty views can replace the list. Its
        // reload handler shows the loading view again before refreshing.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.refresh();
            }
        });
    }

    /**
     * Confirmation step before exporting all customers. It ignores filters and selection.
     */
    public final void showExportDialog() {
        AlertDialogBuilder.DialogBuilder<Object> builder = new AlertDialogBuilder.DialogBuilder<>(requireContext());
        builder.setTitle(getString(R.string.tips));
        builder.setMessage(getString(R.string.export_tips));
        builder.setCallback(new Callback3<Object>() {
            @Override
            public void onResult(Object object) {
                new ContactExporter2(requireContext()).exportAllCustoms();
            }
        });
        builder.create().show();
    }

    /**
     * Puts the widgets back on the committed filter, dropping any picks that were never confirmed,
     * and shows the date row only when the committed time filter is the custom range.
     */
    public final void showFilterPanel() {
        binding.groupFilter.setVisibility(View.VISIBLE);
        binding.btnFilter.setText(R.string.cancel);

        binding.filterListStatus.setSelected(statusFilter);
        binding.filterListHope.setSelected(hopeFilter);
        binding.filterListStar.setSelected(followFilter);
        binding.filterListDate.setSelected(timeFilter);
        if ((int) timeFilter.value == 5) { // 自定义时间
            binding.groupDate.setVisibility(View.VISIBLE);
        } else {
            binding.groupDate.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread because it touches views. A failed import leaves the list as it
     * is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLeadin(LeadinEvent event) {
        if (event.success) {
            // 导入成功
            loadService.showCallback(LoadingCallback.class);
            presenter.refresh();
        }
    }

    /**
     * Pairs with the register call in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Releasing the presenter and the permission helper here matches their creation in
     * onCreateView and initEvent.
     */
    @Override
    public void onDestroy() {
        // This undoes what onCreateView set up: the presenter and the permission helper. The
        // EventBus registration is undone in onDestroyView.
        super.onDestroy();

        presenter.unregisterEventBus();
        permissionHelper.release();
    }

    /**
     * Casts the host activity, so this fragment must be hosted by a BaseActivity.
     */
    @Override
    public void showLoading() {
        ((BaseActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity) getActivity()).hideLoading();
    }

    /**
     * Replaces the whole list after a refresh. If select-all is on, the new rows are marked
     * selected before display so the rows agree with the icon.
     */
    @Override
    public void showCustoms(List<Custom> list) {
        customList.clear();

        if (binding.ivAllSelected.isSelected()) { // 新数据刷新后，设置为已选择
            for (Custom custom : list) {
                custom.selected = true;
            }
        }

        customList.addAll(list);
        adapter.notifyDataSetChanged();

        // Re-enables load-more, which an earlier finishLoadMoreWithNoMoreData may have disabled.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.finishRefresh(true);
        // Swaps out any loading or empty view for the list.
        loadService.showSuccess();
    }

    /**
     * Adds a page to the end of the list; like showCustoms, it marks rows selected when select-all
     * is on.
     */
    @Override
    public void appendCustoms(List<Custom> list) {
        if (binding.ivAllSelected.isSelected()) { // 新数据刷新后，设置为已选择
            for (Custom custom : list) {
                custom.selected = true;
            }
        }

        // The insert range starts at the old size. For example, 20 rows plus a page of 10 notifies
        // positions 20 to 29.
        int start = customList.size();
        customList.addAll(list);
        adapter.notifyItemRangeInserted(start, list.size());

        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Stops load-more; showCustoms turns it back on after the next refresh.
     */
    @Override
    public void showNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Ends the refresh with a failure flag.
     */
    @Override
    public void showEmpty() {
        binding.refreshLayout.finishRefresh(false);
        // An empty result replaces the list with the empty view.
        loadService.showCallback(EmptyCallback.class);
    }

    /**
     * Status value from the committed filter: 0 is all, 1 to 5 follow the order of the status
     * options.
     */
    @Override
    public int getStatusFilter() {
        return (int) statusFilter.value;
    }

    /**
     * 获取意向
     */
    @Override
    public int getHopeFilter() {
        // 0 is all, 1 to 5 are the hope levels in list order.
        return (int) hopeFilter.value;
    }

    /**
     * 获取跟进状态
     */
    @Override
    public int getStarFilter() {
        // Read from followFilter, which holds the collected list: 0 is all, 1 is collected, 2 is
        // uncollected.
        return (int) followFilter.value;
    }

    /**
     * 获取需要过滤的时间范围的开始时间
     *
     * @return 开始时间。无效返回-1
     */
    @Override
    public long getStartTime() {
        // Every case counts from today's midnight. Option 3 goes back 2 days, so the range covers
        // today plus the two days before it; option 4 goes back 6 days, for seven days in all.
        // Option 0 returns -1, and so does option 5 when no start date is set.
        long time = -1;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        switch ((int) timeFilter.value) {
            case 0: // 全部
                time = -1;
                break;
            case 1: // 今天
                time = calendar.getTime().getTime();
                break;
            case 2: // 昨天
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                time = calendar.getTime().getTime();
                break;
            case 3: // 最近三天
                calendar.add(Calendar.DAY_OF_MONTH, -2);
                time = calendar.getTime().getTime();
                break;
            case 4: // 最近七天
                calendar.add(Calendar.DAY_OF_MONTH, -6);
                time = calendar.getTime().getTime();
                break;
            case 5: // 自定义
                if (startDate == null) {
                    time = -1;
                } else {
                    time = startDate.getTime();
                }

                break;
        }
        return time;
    }

    /**
     * 获取需要过滤的时间范围的结束时间
     *
     * @return 结束时间
     */
    @Override
    public long getEndTime() {
        // Computes a day's midnight and then adds one day, so the bound is exclusive. For example,
        // "today" gives tomorrow 00:00, and "yesterday" gives today 00:00, so the range pairs with
        // getStartTime as [start, end).
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long time = calendar.getTime().getTime();
        switch ((int) timeFilter.value) {
            case 0: // 全部
                time = calendar.getTime().getTime();
                break;
            case 1: // 今天
                time = calendar.getTime().getTime();
                break;
            case 2: // 昨天
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                time = calendar.getTime().getTime();
                break;
            case 3: // 最近三天
                time = calendar.getTime().getTime();
                break;
            case 4: // 最近七天
                time = calendar.getTime().getTime();
                break;
            case 5: // 自定义
                // With no end date the range runs through today; a chosen endDate is used as it is
                // and then extended by one day.
                if (endDate == null) {
                    time = calendar.getTime().getTime();
                } else {
                    time = endDate.getTime();
                }

                break;
        }

        // 加一天，包含结束当天
        return time + 86400000L;
    }

    /**
     * Leaves selection mode and also clears select-all, so getSelectedCustoms falls back to the
     * adapter's selected items.
     */
    @Override
    public void resetSelection() {
        binding.layoutChooseMode.setVisibility(View.GONE);
        binding.groupFilterTitle.setVisibility(View.VISIBLE);
        binding.ivAllSelected.setSelected(false);
        binding.groupMultipleAction.setVisibility(View.GONE);

        adapter.setSelectionMode(false);
    }

    /**
     * Shows or hides the marker on the notifications button.
     */
    @Override
    public void showTodayNotification(boolean visible) {
        binding.ivTodoRecent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Any change to single items clears select-all, so batch actions then use the adapter's own
     * selection and the tip shows that count.
     */
    public void onSelectedCountChanged(long selectCount) {
        binding.ivAllSelected.setSelected(false);
        binding.tvSelectedTip.setText(getString(R.string.selected_xx, selectCount));
    }

}
