/*
 * Shows the user's team info, a paged list of collections, and buttons for syncing reports and
 * tasks. CloudPresenter does the loading and reports back through the CloudView methods. Those
 * methods fill the header, replace or append to the shared collections list, show empty, no-more
 * or error states, and finish the refresh layout. Sync buttons call SyncManager, whose progress
 * arrives over EventBus as SyncCompleteEvent and TaskUploadEvent. Those events set the button
 * states and last-sync times. onDestroy must unregister from EventBus and destroy the presenter.
 */
package org.yy.dial.cloud;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;
import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Collection;
import org.yy.dial.cloud.api.bean.Cloud;

import unnamed.ActivityCloudBinding;
import unnamed.CloudAdapter;
import unnamed.CloudPresenter;
import unnamed.DateFormatter;
import unnamed.ErrorCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.LoadingCallback;
import unnamed.Navigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.SyncCompleteEvent;
import unnamed.SyncManager;
import unnamed.TaskUploadEvent;
import unnamed.ToastUtils;

public class CloudActivity extends BaseActivity implements CloudPresenter.CloudView {

    public ActivityCloudBinding binding;

    /**
     * Changed in place by replaceCollections and appendCollections, each followed by
     * adapter.notifyDataChanged.
     */
    public List<Collection> collections = new ArrayList<>();

    public CloudAdapter adapter;

    public SimpleDateFormat dateFormat;

    public CloudPresenter presenter;

    public LoadService loadService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        statusBar.setColor(getResources().getColor(R.color.transparent), true);

        binding = ActivityCloudBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Server times carry a literal trailing Z, which this pattern does not read as a zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The zone is set to GMT so that parsed times are read as UTC, matching the Z suffix.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        binding.backBtn.setOnClickListener(v -> onBackPressed());

        // Runs after setContentView so LoadSir has content to wrap for its loading, error and
        // success states. A tap on the error page shows loading and calls load again.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                // presenter is only assigned at the end of onCreate, but this runs only on a later
                // tap.
                presenter.load();
            }
        });

        adapter = new CloudAdapter(collections);

        binding.tvCopy.setOnClickListener(v -> {
            Navigator.openUrl(this, "https://app.example/web/team");
        });

        binding.layoutEmpty.setOnClickListener(v -> {
            presenter.refresh();
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadMore();
            }
        });

        binding.btnClientSync.setOnClickListener(v -> {
            SyncManager.getInstance().syncReport();
        });

        binding.btnTaskSync.setOnClickListener(v -> {
            SyncManager.getInstance().syncTask();
        });

        // The combined button disables itself at once to block repeated taps. The event handlers
        // re-enable it from canSync().
        binding.btnSync.setOnClickListener(v -> {
            binding.btnSync.setEnabled(false);
            SyncManager.getInstance().syncAll();
        });

        // Initial button states come from SyncManager's current state, so a sync already in
        // progress when the screen opens is shown.
        setReportState(SyncManager.getInstance().getReportState());
        setTaskState(SyncManager.getInstance().getTaskState());
        binding.btnSync.setEnabled(SyncManager.getInstance().canSync());

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

        // Registered only after binding exists, because the handlers update views.
        EventBus.getDefault().register(this);

        presenter = new CloudPresenter(this);
        presenter.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.destroy();
    }

    @Override
    public void showEmptyState() {
        // The empty layout has a click listener that calls refresh, so it doubles as a retry area.
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.recyclerview.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void appendCollections(List<Collection> li) {
        // Adds the next page after the existing items, then finishLoadMore stops the footer
        // spinner.
        collections.addAll(li);
        adapter.notifyDataChanged();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void replaceCollections(List<Collection> li) {
        // Clears earlier pages and hides any empty layout that showEmptyState had shown.
        collections.clear();
        collections.addAll(li);
        adapter.notifyDataChanged();
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.recyclerview.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showError(String msg) {
        // Shows the LoadSir error page, whose tap reloads. Both refresh and load-more are finished
        // so neither spinner keeps running.
        loadService.showCallback(ErrorCallback.class);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        ToastUtils.show(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTaskUploadEvent(TaskUploadEvent event) {
        // The combined button's enabled state is read from SyncManager, not from the event.
        binding.btnSync.setEnabled(SyncManager.getInstance().canSync());
        setTaskState(event.state);

        // Only state 3 updates the time: the event's time is parsed with dateFormat and
        // reformatted. If parsing fails, the raw string is shown instead.
        if (event.state == 3) {
            try {
                binding.tvTaskTime.setText(getString(R.string.last_sync, DateFormatter.format(dateFormat.parse(event.time), "yyyy/MM/dd HH:mm:ss")));
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvTaskTime.setText(getString(R.string.last_sync, event.time));
            }
        }
    }

    public final void setTaskState(int taskState) {
        // States 0, 1 and 2 map to disabled-visible, enabled-visible and hidden. Any other value,
        // such as 3, leaves the button unchanged.
        switch (taskState) {
            case 0:
                binding.btnTaskSync.setEnabled(false);
                binding.btnTaskSync.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.btnTaskSync.setEnabled(true);
                binding.btnTaskSync.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.btnTaskSync.setEnabled(false);
                binding.btnTaskSync.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleReportUploadEvent(SyncCompleteEvent event) {
        binding.btnSync.setEnabled(SyncManager.getInstance().canSync());
        setReportState(event.state);

        if (event.state == 3) {
            try {
                binding.tvClientTime.setText(getString(R.string.last_sync, DateFormatter.format(dateFormat.parse(event.time), "yyyy/MM/dd HH:mm:ss")));
            } catch (ParseException e) {
                e.printStackTrace();
                binding.tvClientTime.setText(getString(R.string.last_sync, event.time));
            }
        }
    }

    public final void setReportState(int reportState) {
        // Like setTaskState, but state 0 also hides the client count and state 1 shows it. State 2
        // hides the button and leaves the count as it was, and other values change nothing.
        switch (reportState) {
            case 0:
                binding.btnClientSync.setEnabled(false);
                binding.btnClientSync.setVisibility(View.VISIBLE);
                binding.tvClientCount.setVisibility(View.GONE);
                break;
            case 1:
                binding.btnClientSync.setEnabled(true);
                binding.btnClientSync.setVisibility(View.VISIBLE);
                binding.tvClientCount.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.btnClientSync.setEnabled(false);
                binding.btnClientSync.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showCloudInfo(Cloud data) {
        // Replaces the loading or error page before the team fields are filled.
        loadService.showSuccess();
        binding.tvTeam.setText(data.team.teamName);
        binding.tvTeamId.setText(data.team.teamId);
        binding.tvMyId.setText(data._id);

        // Each time is parsed in its own try, so one bad value does not stop the other from
        // showing. On failure the raw string is shown.
        try {
            binding.tvTaskTime.setText(getString(R.string.last_sync, DateFormatter.format(dateFormat.parse(data.lastUpdateTask), "yyyy/MM/dd HH:mm:ss")));
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvTaskTime.setText(getString(R.string.last_sync, data.lastUpdateTask));
        }

        try {
            binding.tvClientTime.setText(getString(R.string.last_sync, DateFormatter.format(dateFormat.parse(data.lastUpdateReport), "yyyy/MM/dd HH:mm:ss")));
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvClientTime.setText(getString(R.string.last_sync, data.lastUpdateReport));
        }
    }

    @Override
    public Context getContext() {
        // Gives the presenter this activity as the Context that CloudView asks for.
        return this;
    }
}
