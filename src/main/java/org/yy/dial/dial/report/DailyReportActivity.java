/*
 * Shows daily report rows in a RecyclerView, using this activity as the view for a presenter. Tabs
 * choose which range the presenter loads, and pull-to-refresh or load-more ask it for the first
 * page or the next one. Results come back through setReports, which replaces the list,
 * appendReports, which adds a page, showEmpty and showNoMore. A LoadSir layer around the refresh
 * layout shows the empty and loading states. The static countTodayReport adds one to today's
 * counter in the greenDAO table and then triggers a sync. In onCreate the presenter must exist
 * before the first tab is clicked, because that click starts the initial load.
 */
package org.yy.dial.dial.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.greendao.DailyReportDao;
import org.greenrobot.greendao.query.QueryBuilder;

import unnamed.SyncManager;
import unnamed.DaoManager2;
import unnamed.DateRangeDialog;
import unnamed.Callback3;
import unnamed.LogUtils;
import unnamed.DailyReportBinding;
import unnamed.DailyReportDateListener;
import unnamed.DailyReportAdapter;
import unnamed.DateFormatter;
import unnamed.AlertDialogBuilder;
import unnamed.ToastUtils;
import unnamed.DailyReportPresenter;
import unnamed.DailyReportView;
import unnamed.ClearReportListener;
import unnamed.EmptyCallback;
import unnamed.LoadingCallback;

/**
 * 日拨报告
 */

public class DailyReportActivity extends BaseActivity implements DailyReportView {

    public DailyReportPresenter presenter;
    /**
     * The adapter is given this same list instance, so every change to it must be followed by the
     * matching adapter notification. getReports hands out this list itself.
     */
    public List<DailyReport> reports = new ArrayList<>();
    public DailyReportAdapter adapter;
    public DailyReportBinding binding;
    public LoadService loadService;

    /**
     * Looks up today's row by its date string with unique(), which expects at most one row per
     * date. An existing row has its custom count raised by one (for example 4 becomes 5) and its
     * sync field set back to 0. Otherwise a new row starts at 1. In both cases a sync is started
     * afterwards.
     */
    public static void countTodayReport() {
        String date = DateFormatter.today();
        DailyReportDao reportDaoSession = DaoManager2.getInstance().getSession().getDailyReportDao();
        QueryBuilder<DailyReport> reportBuilder = reportDaoSession.queryBuilder();
        reportBuilder.where(DailyReportDao.Properties.Date.eq(date));
        DailyReport todayReport = reportBuilder.unique();
        if (todayReport != null) {
            todayReport.setCustom(todayReport.getCustom() + 1);
            todayReport.setSync(0);
            reportDaoSession.update(todayReport);
        } else {
            todayReport = new DailyReport();
            todayReport.setDate(DateFormatter.today());
            todayReport.setCustom(1);
            reportDaoSession.insert(todayReport);
        }
        SyncManager.getInstance().sync();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DailyReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Reports whose date is today cannot be deleted and only show a toast. Any other report
        // needs confirmation in a dialog first.
        adapter = new DailyReportAdapter(reports, report -> {
            if (DateFormatter.isToday(report.getDate())) {
                ToastUtils.show(R.string.cannot_delete_today_report);
                return;
            }
            getContext();
            AlertDialogBuilder.DialogBuilder<DailyReport> builder =
                    new AlertDialogBuilder.DialogBuilder<>(DailyReportActivity.this);
            builder.setTitle(getString(R.string.tips));
            builder.setMessage(String.format(getString(R.string.delete_report), report.getDate()));
            builder.setData(report);
            builder.setCallback(new Callback3<DailyReport>() {
                @Override public void onResult(DailyReport t) {
                    presenter.deleteReport(t);
                    // The position is read before the item is removed, so notifyItemRemoved gets
                    // the row's old index. If the last row is removed, the empty state replaces
                    // the list.
                    int position = reports.indexOf(t);
                    reports.remove(t);
                    adapter.notifyItemRemoved(position);
                    if (reports.isEmpty()) {
                        loadService.showCallback(EmptyCallback.class);
                    }
                }
            });
            builder.create().show();
        });

        // Tapping the tab that is already selected returns early, so it does not reload. Only the
        // first tab shows the clear-all button.
        binding.firstTab.setOnClickListener(v -> {
            if (binding.firstTab.isSelected()) {
                return;
            }
            binding.firstTab.setSelected(true);
            binding.secondTab.setSelected(false);
            binding.thirdTab.setSelected(false);
            binding.customTab.setSelected(false);
            binding.clearAll.setVisibility(View.VISIBLE);
            presenter.loadFirstTab();
        });

        binding.secondTab.setOnClickListener(v -> {
            if (binding.secondTab.isSelected()) {
                return;
            }
            binding.firstTab.setSelected(false);
            binding.secondTab.setSelected(true);
            binding.thirdTab.setSelected(false);
            binding.customTab.setSelected(false);
            binding.clearAll.setVisibility(View.GONE);
            presenter.loadSecondTab();
        });

        binding.thirdTab.setOnClickListener(v -> {
            if (binding.thirdTab.isSelected()) {
                return;
            }
            binding.thirdTab.setSelected(true);
            binding.secondTab.setSelected(false);
            binding.firstTab.setSelected(false);
            binding.customTab.setSelected(false);
            binding.clearAll.setVisibility(View.GONE);
            presenter.loadThirdTab();
        });

        // This handler changes no tab selection itself. It only opens the date-range dialog, whose
        // listener receives this activity.
        binding.customTab.setOnClickListener(v -> {
            if (binding.customTab.isSelected()) {
                return;
            }
            new DateRangeDialog(DailyReportActivity.this, new DailyReportDateListener(DailyReportActivity.this)).show();
        });

        binding.clearAll.setOnClickListener(v -> {
            getContext();
            AlertDialogBuilder.DialogBuilder builder = new AlertDialogBuilder.DialogBuilder<>(DailyReportActivity.this);
            builder.setTitle(getString(R.string.tips));
            builder.setMessage(getString(R.string.clear_all_report));
            // The listener receives the activity. The static getBinding and getPresenter give such
            // outside helpers access to this activity's views and presenter.
            builder.setCallback(new ClearReportListener(DailyReportActivity.this));
            builder.create().show();
        });

        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                LogUtils.d("onLoadMore");
                presenter.loadMore();
            }
        });
        // Wraps the refresh layout in a LoadSir status layer. A reload from a status page shows
        // the loading state and then asks the presenter for a fresh first page.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                presenter.refresh();
            }
        });

        presenter = new DailyReportPresenter(this);
        // No tab is selected yet at this point, so the guard passes. The click selects the first
        // tab and loads its data.
        binding.firstTab.callOnClick();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this activity when the activity is destroyed.
        presenter.detach();
    }

    /**
     * Stops the refresh animation before switching to the empty page, so the spinner does not stay
     * visible.
     */
    @Override public void showEmpty() {
        binding.refreshLayout.finishRefresh();
        loadService.showCallback(EmptyCallback.class);
    }

    @Override public void showNoMore() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override public List<DailyReport> getReports() {
        return reports;
    }

    /**
     * The old size is taken before addAll, so the inserted range starts at the first new row. For
     * example, 20 existing rows and 10 new ones notify positions 20 to 29.
     */
    @Override public void appendReports(List<DailyReport> newReports) {
        int oldIndex = reports.size();
        reports.addAll(newReports);
        adapter.notifyItemRangeInserted(oldIndex, newReports.size());
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Clears and refills the same list instead of assigning a new one, so the adapter keeps the
     * instance it was given. showSuccess then hides any empty or loading page.
     */
    @Override public void setReports(List<DailyReport> newReports) {
        reports.clear();
        reports.addAll(newReports);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh();
        loadService.showSuccess();
    }

    public static DailyReportBinding getBinding(DailyReportActivity activity) {
        return activity.binding;
    }

    public static DailyReportPresenter getPresenter(DailyReportActivity activity) {
        return activity.presenter;
    }

    @Override public Context getContext() {
        return this;
    }
}
