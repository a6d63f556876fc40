/*
 * Lists cloud task collections with pull-to-refresh and paging. FetchPresenter loads the pages and
 * reports back through the FetchView methods here. The activity owns the list it shares with
 * FetchAdapter, changes it in place and notifies the adapter. The LoadSir wrapper around
 * refreshLayout switches between the loading, empty, error and success states. Tapping a row hands
 * that collection to presenter.fetchCollection.
 */
package org.yy.dial.cloud.fetch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Collection;

import unnamed.Callback3;
import unnamed.EmptyCallback;
import unnamed.ErrorCallback;
import unnamed.FetchAdapter;
import unnamed.FetchBinding;
import unnamed.FetchPresenter;
import unnamed.LoadingCallback;
import unnamed.ToastUtils;

public class FetchActivity extends BaseActivity implements FetchPresenter.FetchView {
	public FetchBinding binding;
	/**
	 * The adapter holds this same list, so it is only cleared and refilled, never reassigned.
	 */
	public List<Collection> collections = new ArrayList<>();
	public LoadService loadService;
	public FetchAdapter adapter;
	public FetchPresenter presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = FetchBinding.inflate(getLayoutInflater());
		setContentView(binding.getRootView());

		binding.backButton.setOnClickListener(view -> onBackPressed());

		loadService = LoadSir.getDefault()
			.register(binding.refreshLayout, new Callback.OnReloadListener() {
				@Override
				public void onReload(View v) {
					// A reload from the empty or error page shows the loading state, then starts
					// again from the first page.
					loadService.showCallback(LoadingCallback.class);
					presenter.refresh();
				}
			});

		adapter = new FetchAdapter(collections, new Callback3<Collection>() {
			@Override
			public void onResult(Collection bean) {
				presenter.fetchCollection(bean);
			}
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);

		// Created after the adapter and loadService, because its view callbacks use both.
		presenter = new FetchPresenter(this);
		presenter.refresh();
	}

	@Override
	public void showEmptyState() {
		loadService.showCallback(EmptyCallback.class);
		binding.refreshLayout.finishRefresh();
	}

	@Override
	public void showNoMoreData() {
		// Marks the end of the data so pull-up stops asking for more pages.
		binding.refreshLayout.finishLoadMoreWithNoMoreData();
	}

	@Override
	public void replaceCollections(List<Collection> collections) {
		this.collections.clear();
		this.collections.addAll(collections);
		adapter.notifyDataSetChanged();

		// Ends the pull-to-refresh and swaps any loading, empty or error page for the list.
		binding.refreshLayout.finishRefresh(true);
		loadService.showSuccess();
	}

	@Override
	public void appendCollections(List<Collection> collections) {
		// beginIndex is read before addAll, so it is the position of the first new item. For
		// example, 20 existing plus 10 new inserts at 20, 10 items.
		int beginIndex = this.collections.size();
		this.collections.addAll(collections);
		adapter.notifyItemRangeInserted(beginIndex, collections.size());

		binding.refreshLayout.finishLoadMore();
	}

	@Override
	public void showError(String error) {
		loadService.showCallback(ErrorCallback.class);
		binding.refreshLayout.finishRefresh();
		ToastUtils.show(error);
	}

	@Override
	public void showLoadMoreError(String error) {
		// A failed page load keeps the rows already shown and only reports the message.
		binding.refreshLayout.finishLoadMore();
		ToastUtils.show(error);
	}

	@Override
	public Context getContext() {
		return this;
	}
}
