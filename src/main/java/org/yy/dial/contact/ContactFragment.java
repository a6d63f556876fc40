/*
 * Hosts the main dialing tab: a paged collection list with pull-to-refresh, a header with today's
 * counts and shortcuts to dial, import, fetch, search, export and the daily report. Presenter
 * results replace or extend the shared collections list the adapter renders, and LoadSir switches
 * between loading, empty and content states. Most header buttons first check privacy agreement,
 * and dialing or opening a task also needs a logged-in, unexpired user through canUseFeatures.
 * EventBus events reload the list after a successful import and refresh the header counts after
 * report changes.
 */
package org.yy.dial.contact;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.dial.base.BaseFragment;
import org.yy.dial.base.MAppliction;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.cloud.fetch.FetchActivity;
import org.yy.dial.dial.auto.TaskActivity;
import org.yy.dial.dial.manual.DialActivity;
import org.yy.dial.dial.report.DailyReportActivity;
import org.yy.dial.greendao.DailyReportDao;
import org.yy.dial.leadin.LeadinStepActivity;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.api.bean.User;
import org.yy.dial.search.AllSearchActivity;
import org.greenrobot.greendao.query.QueryBuilder;

import unnamed.AlertDialogBuilder;
import unnamed.Callback3;
import unnamed.CollectionActionDialog;
import unnamed.CollectionAdapter;
import unnamed.CollectionPresenter;
import unnamed.ContactExporter2;
import unnamed.DaoManager2;
import unnamed.DateFormatter;
import unnamed.ReportChangedEvent;
import unnamed.EmptyCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentDialBinding;
import unnamed.InputDialog;
import unnamed.LeadinEvent;
import unnamed.LoadingCallback;
import unnamed.PermissionHelper;
import unnamed.PrivacyDialog;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtils;

/**
 * Lists the collections, paged through CollectionPresenter, which reports back through
 * CollectionPresenter.CollectionCallback. The header shows today's dial and connect counts.
 */
public class ContactFragment extends BaseFragment implements CollectionPresenter.CollectionCallback {
    /**
     * Recreated on every onCreateView; a presenter left from an earlier view is detached before it
     * is replaced.
     */
    public CollectionPresenter presenter;
    public FragmentDialBinding binding;
    public LoadService loadService;
    public PermissionHelper permissionHelper;
    /**
     * Last collection opened through onSelect; onActivityResult redraws its row, and deleting any
     * collection clears it.
     */
    public Collection selectedCollection;
    /**
     * Changed in place by the presenter callbacks and item handlers, each change followed by the
     * matching adapter notification.
     */
    public List<Collection> collections = new ArrayList<>();

    public CollectionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDialBinding.inflate(inflater, container, false);

        binding.dialBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header button except btnMore checks privacy agreement first; only the
                // import button carries on with its action once the user agrees.
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), null);
                    return;
                }

                if (canUseFeatures()) {
                    startActivity(new Intent(requireContext(), DialActivity.class));
                }
            }
        });
        binding.exportBtn.setOnClickListener(view -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
                return;
            }

            // Storage permission is requested at runtime only on API 23 and above; when it is not
            // yet granted, the export resumes from onGranted with request code 12.
            if (Build.VERSION.SDK_INT >= 23) {
                boolean allow = permissionHelper.requestPermission(requireContext(), 12,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.permission_export_des));
                if (!allow) { // 请求权限
                    return;
                }
            }
            showExportDialog();
        });
        // Assigned before onCreateView returns, so it exists by the time any export click runs.
        permissionHelper = new PermissionHelper(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(int requestCode) {
                if (requestCode == 12) {
                    showExportDialog();
                }
            }

            @Override
            public void onDenied(int requestCode) {
                ToastUtils.show(R.string.need_permission);
            }
        });
        binding.searchBtn.setOnClickListener(view -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
                return;
            }
            startActivity(new Intent(requireContext(), AllSearchActivity.class));
        });
        binding.btnFetch.setOnClickListener(view -> {
            if (!PrivacyDialog.getInstance().isAgreed()) {
                PrivacyDialog.getInstance().show(requireContext(), null);
                return;
            }

            // Fetching needs only a login, not the unexpired account that canUseFeatures also
            // demands.
            if (MAppliction.currentUser == null) { // 未登录
                startActivity(new Intent(requireContext(), LoginActivity.class));
                ToastUtils.show(R.string.login_first);
            } else {
                startActivity(new Intent(requireContext(), FetchActivity.class));
            }
        });
        binding.importBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PrivacyDialog.getInstance().isAgreed()) {
                    PrivacyDialog.getInstance().show(requireContext(), new PrivacyDialog.PrivacyListener() {
                        @Override
                        public void onAgree() {
                            startActivity(new Intent(requireContext(), LeadinStepActivity.class));
                        }

                        @Override
                        public void onDisagree() {
                        }
                    });
                    return;
                }

                startActivity(new Intent(requireContext(), LeadinStepActivity.class));
            }
        });
        binding.btnMore.setOnClickListener(view -> startActivity(new Intent(requireContext(), DailyReportActivity.class)));
        // Pull-to-refresh reloads both the header counts and the first page, while loading more
        // asks the presenter for the next page.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateDailyStats();
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new CollectionAdapter(collections, collectionActionListener);
        binding.recyclerview.setAdapter(adapter);

        if (presenter != null) {
            presenter.detach();
        }
        presenter = new CollectionPresenter(this);
        // Wraps the refresh layout so the loading and empty placeholders replace the list;
        // reloading from a placeholder shows loading and repeats the full refresh.
        loadService = LoadSir.getDefault().register(binding.refreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        updateDailyStats();
                        presenter.refresh();
                    }
                });
        // Registered on each view creation and unregistered in onDestroyView, so the pair stays
        // balanced across view rebuilds.
        EventBus.getDefault().register(this);
        updateDailyStats();
        presenter.refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        permissionHelper.release();
    }

    @Override
    public void onRefreshSuccess(List<Collection> entities) {
        // Replaces the whole list with the first page and ends the refresh spinner.
        collections.clear();
        collections.addAll(entities);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.finishRefresh(true);
        loadService.showSuccess();
    }

    @Override
    public void onLoadMoreSuccess(List<Collection> entities) {
        // New items go after the current end: with 20 rows shown and 10 loaded, rows 20 to 29 are
        // reported as inserted.
        int startIndex = collections.size();
        collections.addAll(entities);
        adapter.notifyItemRangeInserted(startIndex, entities.size());
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMoreEnd() {
        // Stops paging, so the footer reports that no more data exists.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onError() {
        // Stops the spinner and covers the list with the empty placeholder.
        binding.refreshLayout.finishRefresh(true);
        loadService.showCallback(EmptyCallback.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLeadin(LeadinEvent e) {
        // A failed import changes nothing; a successful one shows loading and reloads the first
        // page.
        if (!e.success) {
            return;
        }
        loadService.showCallback(LoadingCallback.class);
        presenter.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleReportChanged(ReportChangedEvent event) {
        updateDailyStats();
    }

    public final void updateDailyStats() {
        // Looks up today's DailyReport by date; with no row for today both counts show zero.
        String today = DateFormatter.today();
        QueryBuilder<DailyReport> qb = DaoManager2.getInstance().getSession().getDailyReportDao().queryBuilder();
        qb.where(DailyReportDao.Properties.Date.eq(today));
        DailyReport report = qb.unique();
        if (report != null) {
            binding.tvDial.setText(String.format(getString(R.string.dial_count_of_today), report.getTotal()));
            binding.tvConnected.setText(String.format(getString(R.string.connect_count_of_today), report.getConnected()));
        } else {
            binding.tvDial.setText(String.format(getString(R.string.dial_count_of_today), 0));
            binding.tvConnected.setText(String.format(getString(R.string.connect_count_of_today), 0));
        }
    }

    /**
     * Request code 123 lets onActivityResult redraw the selected row when the task screen returns,
     * whatever its result code.
     */
    public final void startTaskActivity(Collection collection) {
        Intent intent = new Intent(requireContext(), TaskActivity.class);
        intent.putExtra("name", collection.getName());
        intent.putExtra("id", collection.getId());
        startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if (selectedCollection != null) {
                adapter.notifyItemChanged(collections.indexOf(selectedCollection));
            }
        }
    }

    public CollectionAdapter.CollectionActionListener collectionActionListener = new CollectionAdapter.CollectionActionListener() {
        @Override
        public void onClick(Collection collection) {
            // Shows the loading placeholder while the presenter loads the tapped collection.
            loadService.showCallback(LoadingCallback.class);
            presenter.loadCollection(collection);
        }

        @Override
        public void onMore(Collection collection) {
            CollectionActionDialog<Collection> dialog = new CollectionActionDialog<>(requireContext(), collection, deleteCallback);
            dialog.show();
        }

        @Override
        public void onRename(Collection collection) {
            // The new name is saved straight through the CollectionDao, and only that row is
            // redrawn.
            InputDialog dialog = new InputDialog(requireContext(), R.string.edit_collection_name, new Callback3<String>() {
                @Override
                public void onResult(String newName) {
                    collection.setName(newName);
                    DaoManager2.getInstance().getSession().getCollectionDao().update(collection);
                    adapter.notifyItemChanged(collections.indexOf(collection));
                }
            }, collection.getName());
            dialog.show();
        }

        @Override
        public void onSelect(Collection collection) {
            // Remembered even when canUseFeatures sends the user to login or purchase instead.
            selectedCollection = collection;
            if (canUseFeatures()) { // 登录并且购买，才可以拨号
                startTaskActivity(collection);
            }
        }
    };

    public Callback3<Collection> deleteCallback = new Callback3<Collection>() {
        @Override
        public void onResult(Collection collection) {
            // Removes the row from the list and adapter before the presenter deletes the data; an
            // emptied list switches to the empty placeholder.
            int position = collections.indexOf(collection);
            collections.remove(position);
            adapter.notifyItemRemoved(position);
            if (collections.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
            }
            selectedCollection = null;
            presenter.deleteCollection(collection);
        }
    };

    /**
     * Returns true only for a logged-in user whose expire flag is false. Otherwise it opens the
     * login or purchase screen with a toast and returns false, so callers just skip their action.
     */
    public final boolean canUseFeatures() {
        User cUser = MAppliction.currentUser;
        if (cUser == null) {
            startActivity(new Intent(requireContext(), LoginActivity.class));
            ToastUtils.show(R.string.login_first);
        } else if (cUser.expire) {
            startActivity(new Intent(requireContext(), BuyActivity.class));
            ToastUtils.show(R.string.buy_first);
        } else {
            return true;
        }
        return false;
    }

    public final void showExportDialog() {
        // Asks for confirmation first, and only the dialog's callback starts the export.
        AlertDialogBuilder.DialogBuilder<Object> builder = new AlertDialogBuilder.DialogBuilder<>(requireContext());
        builder.setTitle(getString(R.string.tips));
        builder.setMessage(getString(R.string.export_all_tips));
        builder.setCallback(new Callback3<Object>() {
            @Override
            public void onResult(Object o) {
                new ContactExporter2(requireContext()).exportAllContacts();
            }
        });
        builder.create().show();
    }
}
