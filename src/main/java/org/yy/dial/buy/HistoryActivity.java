/*
 * Shows the user's purchase records as a paged list with pull-to-refresh and load-more. HistoryRep
 * fetches one page at a time. refreshCallback replaces the list with a page and sets the LoadSir
 * state (empty, content or error), while loadMoreCallback appends a page. The field page is the
 * index of the last page added, starting at 0.
 */
package org.yy.dial.buy;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.base.api.bean.PageResult;
import org.yy.dial.buy.api.HistoryRep;
import org.yy.dial.buy.api.bean.Record;

import unnamed.ActivityHistoryBinding;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.LoadingCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.RecordAdapter;
import unnamed.SearchCallback;
import unnamed.ToastUtils;

public class HistoryActivity extends BaseActivity {
    private ActivityHistoryBinding binding;

    private RecordAdapter adapter;
    /**
     * Shared with RecordAdapter. Both callbacks change this list in place and then call
     * adapter.refresh().
     */
    private List<Record> records = new ArrayList<>();
    private LoadService loadService;
    private HistoryRep historyRep;
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // LoadSir covers only the refresh layout. Retrying from its error view shows loading and
        // queries the current page again through refreshCallback.
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                historyRep.query(page, refreshCallback);
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 0.
                page = 0;
                historyRep.query(page, refreshCallback);
            }

            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page without changing page. loadMoreCallback advances it only
                // once a full page arrives.
                historyRep.query(page + 1, loadMoreCallback);
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(records);
        binding.recyclerView.setAdapter(adapter);

        historyRep = new HistoryRep();
        historyRep.query(page, refreshCallback);
    }

    /**
     * Field initializers run before onCreate, so this callback already exists when onCreate makes
     * its first query.
     */
    private SearchCallback<PageResult<Record>> refreshCallback = new SearchCallback<PageResult<Record>>() {
        public void onSuccess(PageResult<Record> result) {
            records.clear();
            records.addAll(result.data);
            adapter.refresh();
            binding.refreshLayout.finishRefresh(true);
            if (result.data.isEmpty()) {
                loadService.showCallback(EmptyCallback.class);
            } else {
                loadService.showSuccess();
            }
        }

        public void onError(String msg) {
            ToastUtils.show(msg);
            binding.refreshLayout.finishRefresh();
            loadService.showCallback(ErrorCallback.class);
        }
    };

    private SearchCallback<PageResult<Record>> loadMoreCallback = new SearchCallback<PageResult<Record>>() {
        public void onSuccess(PageResult<Record> result) {
            // A page shorter than pageSize means the end was reached. For example, with pageSize
            // 20, a page of 7 records stops further loading and page stays where it is, while a
            // page of 20 records moves page from 0 to 1. The records are appended in both cases.
            if (result.data.size() < result.pageSize) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                page++;
                binding.refreshLayout.finishLoadMore();
            }
            records.addAll(result.data);
            adapter.refresh();
        }

        // A failed load-more leaves page and the list unchanged, so the next pull asks for the
        // same page again.
        public void onError(String msg) {
            ToastUtils.show(msg);
            binding.refreshLayout.finishLoadMore();
        }
    };

    protected void onDestroy() {
        super.onDestroy();
        // Tells the repository to unsubscribe once the screen is destroyed.
        historyRep.onUnsubscribe();
    }

}
