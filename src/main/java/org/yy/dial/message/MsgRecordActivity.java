/*
 * Shows stored message records newest first in a paged list read from the greenDAO record table,
 * 20 rows per page. loadFirstPage resets the page counter and replaces the list, and pull-up
 * load-more calls loadNextPage, which advances the counter and appends. The records list is the
 * one handed to the adapter, so each change to it is followed by a matching notify call. Clearing
 * all or deleting one record removes it from the table first, then from the list. LoadSir wraps
 * the refresh layout to switch between the loading, empty and success views.
 */
package org.yy.dial.message;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.MsgRecord;
import org.yy.dial.greendao.MsgRecordDao;

import unnamed.AlertDialogBuilder;
import unnamed.DaoManager2;
import unnamed.EmptyCallback;
import unnamed.LoadingCallback;
import unnamed.MsgRecordAdapter;
import unnamed.MsgRecordBinding;
import unnamed.MsgRecordDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.greendao.query.QueryBuilder;

public class MsgRecordActivity extends BaseActivity {

    public MsgRecordBinding binding;
    /**
     * Wraps refreshLayout; showCallback swaps in an empty or loading view, and showSuccess brings
     * the list back.
     */
    public LoadService loadService;

    /**
     * Same instance the adapter receives, so it is only changed in place with clear, addAll and
     * remove, never reassigned.
     */
    public List<MsgRecord> records;
    public MsgRecordAdapter adapter;

    /**
     * Zero-based page index; the query offset is page * 20, so page 2 reads rows 40 to 59.
     */
    public int page;

    public final void loadNextPage() {
        // Incremented before the query so page 0, already shown by loadFirstPage, is not fetched
        // again; the first load-more reads offset 20.
        page++;

        MsgRecordDao dao = DaoManager2.getInstance().getSession().getMsgRecordDao();
        QueryBuilder<MsgRecord> queryBuilder = dao.queryBuilder();
        queryBuilder.orderDesc(MsgRecordDao.Properties.Time);
        queryBuilder.offset(page * 20);
        queryBuilder.limit(20);
        List<MsgRecord> recordList = queryBuilder.list();
        // An empty page ends paging through the refresh layout and leaves records untouched.
        if (recordList.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        records.addAll(recordList);
        // The insert position is the old size: with 20 rows shown and 20 fetched, the range starts
        // at 20 with count 20.
        adapter.notifyItemRangeInserted(records.size() - recordList.size(), recordList.size());
        binding.refreshLayout.finishLoadMore();
    }

    public final void loadFirstPage() {
        // Resets paging so this query reads offset 0 and the next load-more continues from page 1.
        page = 0;

        MsgRecordDao dao = DaoManager2.getInstance().getSession().getMsgRecordDao();
        QueryBuilder<MsgRecord> queryBuilder = dao.queryBuilder();
        queryBuilder.orderDesc(MsgRecordDao.Properties.Time);
        queryBuilder.offset(page * 20);
        queryBuilder.limit(20);
        List<MsgRecord> recordList = queryBuilder.list();
        // Old rows are dropped in both branches; when the query returns nothing, the empty view
        // replaces the list.
        records.clear();
        if (recordList.isEmpty()) {
            loadService.showCallback(EmptyCallback.class);
        } else {
            records.addAll(recordList);
            adapter.notifyDataSetChanged();
            loadService.showSuccess();
        }
        // Ends the pull-down state whichever path called this: refresh, reload or the delayed
        // first load.
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MsgRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(v -> onBackPressed());
        // The confirm dialog's callback empties the whole table, then the in-memory list, then
        // shows the empty view.
        binding.clear.setOnClickListener(v -> {
            AlertDialogBuilder.DialogBuilder<Void> builder = new AlertDialogBuilder
                    .DialogBuilder<Void>(MsgRecordActivity.this);
            builder.setTitle(getString(R.string.warning));
            builder.setMessage(getString(R.string.clear_all_msg_tip));
            builder.setCallback(result -> {
                MsgRecordDao dao = DaoManager2.getInstance().getSession().getMsgRecordDao();
                dao.deleteAll();
                records.clear();
                adapter.notifyDataSetChanged();
                loadService.showCallback(EmptyCallback.class);
            });
            builder.create().show();
        });
        loadService = LoadSir.getDefault().register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Shows the loading view, then reloads page 0, which switches to either the empty
                // or the success view.
                loadService.showCallback(LoadingCallback.class);
                loadFirstPage();
            }
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout smartRefreshLayout) {
                loadFirstPage();
            }

            @Override
            public void onLoadMore(RefreshLayout smartRefreshLayout) {
                loadNextPage();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        records = new ArrayList<>();
        adapter = new MsgRecordAdapter(records, msgRecord -> {
            // The detail dialog's callback deletes the record from the table and removes its row
            // only if it is still found in the list.
            new MsgRecordDialog(this, msgRecord, record -> {
                MsgRecordDao dao = DaoManager2.getInstance().getSession().getMsgRecordDao();
                dao.delete(record);
                int index = records.indexOf(record);
                if (index >= 0) {
                    records.remove(index);
                    adapter.notifyItemRemoved(index);
                }
            }).show();
        });
        binding.recyclerView.setAdapter(adapter);
        // The first load is posted to this thread's looper and runs 100 ms later, after onCreate
        // has returned.
        new Handler().postDelayed(this::loadFirstPage, 100);
    }
}
