/*
 * A to-dial contact list page for a task screen, fed by an UndoPresenter and shown in a
 * RecyclerView with pull-to-refresh, load-more and LoadSir loading and empty states. The presenter
 * pushes results back through showContacts, appendContacts, showRefreshError and showNoMoreData,
 * and these change one shared contact list that the adapter also holds. The hosting TaskActivity
 * reads the selection through getContacts and sets selection state through setEditMode and
 * setSelectAll. Contact detail and auto-dial screens are opened for a result, and onActivityResult
 * either reloads the list or redraws a single row.
 */
package org.yy.dial.dial.auto.undo;

import android.app.Activity;
import android.content.Intent;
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

import org.yy.dial.bean.Contact;
import org.yy.dial.contact.ContactDetailActivity;
import org.yy.dial.dial.auto.AutoActivity;
import org.yy.dial.dial.auto.ListFragment;
import org.yy.dial.dial.auto.TaskActivity;
import org.yy.dial.fl.FloatSettingActivity;
import org.yy.dial.settings.AccessSettingActivity;
import org.yy.dial.settings.DialSettingActivity;

import unnamed.Analytics2;
import unnamed.ContactAdapter;
import unnamed.EmptyCallback;
import unnamed.LoadingCallback;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.UndoCallback;
import unnamed.UndoFragmentBinding;
import unnamed.UndoPresenter;

/**
 * 待拨号
 *
 */
public class UndoFragment extends ListFragment implements UndoCallback {
    /**
     * Set in onCreateView, so any method that touches views must run after the view exists.
     */
    private UndoFragmentBinding binding;

    private UndoPresenter presenter;
    /**
     * The adapter is built with this same list, so it is only changed in place (clear, addAll) and
     * never replaced; replacing it would leave the adapter showing the old list.
     */
    private List<Contact> contacts = new ArrayList<>();
    private ContactAdapter.OnContactClickListener clickListener;
    private ContactAdapter adapter;
    private LoadService loadService;
    /**
     * True while every contact is treated as selected (after setEditMode(true)). Selecting or
     * deselecting a single contact clears it.
     */
    private boolean selectMode;
    /**
     * The contact whose detail screen is open, kept so its row can be redrawn when that screen
     * returns.
     */
    private Contact selectedContact;

    {
        // An instance initializer builds the adapter when the fragment is constructed, before any
        // view exists, so the adapter outlives view recreation and keeps its contents.
        adapter = new ContactAdapter(contacts, clickListener = new ContactAdapter.OnContactClickListener() {

            @Override
            public void onContactClicked(Contact contact) {
                selectedContact = contact;
                Intent intent = new Intent(getContext(), ContactDetailActivity.class);
                intent.putExtra("key", contact.getId());
                // The position is taken from the shared list when the contact is clicked; it is -1
                // if the contact is no longer in it.
                intent.putExtra("index", contacts.indexOf(selectedContact));
                startActivityForResult(intent, 2002);
            }

            @Override
            public void onContactSelectionChanged(Contact contact) {
                TaskActivity taskActivity = (TaskActivity) getActivity();
                taskActivity.showSelectedCount(adapter.getSelectedContacts().size());
                // After a manual change the selection no longer means "all", so getContacts
                // switches to the adapter's selected contacts.
                selectMode = false;
            }

            @Override
            public void onSelectionModeRequested() {
                adapter.setSelectionMode(true);
                TaskActivity taskActivity = (TaskActivity) getActivity();
                // This page passes false here, while the unknown list passes true.
                taskActivity.showSelectionMode(UndoFragment.this.hasSelection());
                taskActivity.showSelectedCount(adapter.getSelectedContacts().size());
            }
        });
    }

    @Override
    public boolean hasSelection() {
        return false;
    }

    @Override
    public String getTitle() {
        return ToastUtils.getString(R.string.to_dial);
    }

    @Override
    public long getSelectedId() {
        // Returns 0 when called before onCreateView has created the presenter.
        return presenter == null ? 0 : presenter.getSelectedId();
    }

    @Override
    public List<Contact> getContacts() {
        // In select-all mode this returns the presenter's contacts, so it can include contacts not
        // yet loaded into the list. Otherwise it returns only the contacts ticked in the adapter.
        // With no presenter yet it returns an empty list.
        return selectMode ? (presenter == null ? new ArrayList<>() : presenter.getContacts()) : adapter.getSelectedContacts();
    }

    @Override
    public void refreshList() {
        // The loading state covers the list until showContacts or showRefreshError replaces it.
        loadService.showCallback(LoadingCallback.class);
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is created in onCreateView, so it must exist by the time the fragment is
        // destroyed.
        presenter.detach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = UndoFragmentBinding.inflate(inflater);

        // 按钮
        binding.accessButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), AutoActivity.class);
                        // The task id comes from the arguments set in newInstance. A RESULT_OK
                        // return under code 2001 reloads the list.
                        intent.putExtra("key", getArguments().getLong("id"));
                        startActivityForResult(intent, 2001);
                        Analytics2.getInstance().trackClick("自动拨号");
                    }
                });
        binding.dialButton.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), FloatSettingActivity.class));
            Analytics2.getInstance().trackEvent("悬浮窗");
        });
        binding.floatButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), DialSettingActivity.class));
                        Analytics2.getInstance().trackEvent(getString(R.string.dial_setting));
                    }
                });
        binding.settingButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getContext(), AccessSettingActivity.class));
                        Analytics2.getInstance().trackEvent(getString(R.string.accessibility));
                    }
                });

        // 列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                presenter.refresh();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                LogUtils.d("onLoadMore");
                presenter.loadMore();
            }
        });

        // LoadSir wraps the refresh layout, so its loading and empty screens replace the list.
        // Tapping a state screen reloads from the start.
        loadService = LoadSir.getDefault().register(binding.refreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        loadService.showCallback(LoadingCallback.class);
                        presenter.refresh();
                    }
                });
        // When the view is recreated, the old presenter is detached first so it stops calling back
        // into this fragment before a new one takes its place.
        if (presenter != null) {
            presenter.detach();
        }
        presenter = new UndoPresenter(this, getArguments().getLong("id"));
        // The first page loads as soon as the view is built.
        presenter.refresh();
        return binding.getRootView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                loadService.showCallback(LoadingCallback.class);
                presenter.refresh();
            }
        } else if (requestCode == 2002) {
            if (resultCode == Activity.RESULT_OK) {
                // The detail screen can ask for a full reload by returning "refresh" under "key".
                // Any other OK result only redraws the clicked row.
                if (data != null && "refresh".equals(data.getStringExtra("key"))) {
                    loadService.showCallback(LoadingCallback.class);
                    presenter.refresh();
                } else if (selectedContact != null) {
                    // The index is looked up again because the list may have been reloaded while
                    // the detail screen was open. If the contact is gone (-1), nothing is redrawn.
                    int position = contacts.indexOf(selectedContact);
                    if (position > -1) {
                        adapter.notifyItemUpdated(position);
                    }
                }
                // Cleared only on RESULT_OK, so a cancelled detail screen leaves the previous
                // contact in place.
                selectedContact = null;
            }
        }
    }

    @Override
    public void showContacts(List<Contact> contacts) {
        // Replaces the whole page. In select-all mode the incoming contacts are marked selected
        // before being added, so new data stays consistent with "all selected".
        this.contacts.clear();
        if (selectMode) {
            for (Contact c : contacts) {
                c.selected = true;
            }
        }
        this.contacts.addAll(contacts);
        adapter.refreshData();

        // Re-enables load-more, which finishLoadMoreWithNoMoreData turns off after the last page.
        binding.refreshLayout.setNoMoreData(false);
        binding.refreshLayout.finishRefresh(true);
        loadService.showSuccess();
    }

    @Override
    public void showRefreshError() {
        binding.refreshLayout.finishRefresh();
        loadService.showCallback(EmptyCallback.class);
    }

    @Override
    public void appendContacts(List<Contact> contacts) {
        if (selectMode) {
            for (Contact c : contacts) {
                c.selected = true;
            }
        }

        // With 20 rows shown and 10 appended, start is 20 and the adapter is told about 10 rows
        // inserted at 20.
        int start = this.contacts.size();
        this.contacts.addAll(contacts);
        adapter.notifyRangeInserted(start, contacts.size());

        binding.refreshLayout.finishLoadMore(true);
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void setEditMode(boolean editMode) {
        selectMode = editMode;
        // Selects or deselects every contact in the adapter, matching the new mode.
        adapter.selectAll(editMode);
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        // Turning selection mode off also ends select-all. Turning it on leaves selectMode
        // unchanged.
        if (!selectAll) {
            selectMode = false;
        }
        adapter.setSelectionMode(selectAll);
    }

    @Override
    public List<Contact> getContacts2() {
        // Returns the shared list itself, not a copy, so callers see later changes.
        return contacts;
    }

    /**
     * The id is stored in the arguments so it survives fragment recreation; onCreateView and the
     * auto-dial button read it back.
     */
    public static ListFragment newInstance(long id) {
        UndoFragment pageFragment = new UndoFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        pageFragment.setArguments(args);
        return pageFragment;
    }
}
