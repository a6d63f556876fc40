/*
 * An "unknown" contact list page for a task screen. Contacts come from an UnknownPresenter and are
 * shown with pull-to-refresh, load-more and LoadSir states, and the list can be narrowed by three
 * choice-dialog filters. Each filter view stores a numeric value (or null for "all"), and the
 * presenter can read these back through getTitleRes, getSubtitleRes and getIconRes. Choosing any
 * filter option reloads the list. The view and presenter are built in onCreateView, but loading
 * starts in onResume. Presenter callbacks and selection handling change one contact list shared
 * with the adapter, as on the to-dial page.
 */
package org.yy.dial.dial.auto.unknown;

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
import org.yy.dial.dial.auto.ListFragment;
import org.yy.dial.dial.auto.TaskActivity;

import unnamed.CallFilterDismissListener;
import unnamed.ChoiceDialog;
import unnamed.ContactAdapter;
import unnamed.ContactsCallback;
import unnamed.CustomFilterDismissListener;
import unnamed.EmptyCallback;
import unnamed.LoadingCallback;
import unnamed.LogUtils;
import unnamed.ToastUtils;
import unnamed.UnknownFragmentBinding;
import unnamed.UnknownFragmentDismissListener;
import unnamed.UnknownPresenter;

/**
 * 未知列表
 *
 */
public class UnknownFragment extends ListFragment implements ContactsCallback {
    private UnknownFragmentBinding binding;

    private UnknownPresenter presenter;
    private List<Contact> contacts = new ArrayList<>();
    private ContactAdapter.OnContactClickListener clickListener;
    private ContactAdapter adapter;
    private LoadService loadService;
    private boolean selectMode;
    private Contact selectedContact;
    /**
     * The case numbers follow the order of the options built in the wechat filter click handler
     * (all, added, not added), so the two must change together. Every choice, including "all",
     * reloads the list.
     */
    private ChoiceDialog.OnOptionSelectedListener wechatFilter = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int position, Object data) {
            switch (position) {
                case 0:
                    binding.wechatFilter.setContent(getString(R.string.wechat_status), null);
                    break;
                case 1:
                    binding.wechatFilter.setContent(getString(R.string.added), 1);
                    break;
                case 2:
                    binding.wechatFilter.setContent(getString(R.string.not_added), 0);
                    break;
            }

            refresh();
        }
    };
    /**
     * The positions match the four options in the custom filter dialog. Position 0 clears the
     * stored value to null.
     */
    private ChoiceDialog.OnOptionSelectedListener customFilter = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int position, Object data) {
            switch (position) {
                case 0:
                    binding.customFilter.setContent(getString(R.string.custom_status), null);
                    break;
                case 1:
                    binding.customFilter.setContent(getString(R.string.not_sure), 2);
                    break;
                case 2:
                    binding.customFilter.setContent(getString(R.string.custom), 3);
                    break;
                case 3:
                    binding.customFilter.setContent(getString(R.string.no_use), 4);
                    break;
            }

            refresh();
        }
    };
    /**
     * The positions match the three options in the call filter dialog.
     */
    private ChoiceDialog.OnOptionSelectedListener callFilter = new ChoiceDialog.OnOptionSelectedListener() {
        @Override
        public void onOptionSelected(int position, Object data) {
            switch (position) {
                case 0:
                    binding.callFilter.setContent(getString(R.string.call_status), null);
                    break;
                case 1:
                    binding.callFilter.setContent(getString(R.string.connected), 22);
                    break;
                case 2:
                    binding.callFilter.setContent(getString(R.string.unconnected), 21);
                    break;
            }

            refresh();
        }
    };

    {
        // Built in an instance initializer at construction, so the adapter and its shared list
        // survive view recreation.
        adapter = new ContactAdapter(contacts, clickListener = new ContactAdapter.OnContactClickListener() {

            @Override
            public void onContactClicked(Contact contact) {
                selectedContact = contact;
                Intent intent = new Intent(getContext(), ContactDetailActivity.class);
                intent.putExtra("key", contact.getId());
                // Unlike the to-dial page, no list index is sent to the detail screen.
                startActivityForResult(intent, 2002);
            }

            @Override
            public void onContactSelectionChanged(Contact contact) {
                TaskActivity taskActivity = (TaskActivity) getActivity();
                taskActivity.showSelectedCount(adapter.getSelectedContacts().size());
                selectMode = false;
            }

            @Override
            public void onSelectionModeRequested() {
                adapter.setSelectionMode(true);
                TaskActivity taskActivity = (TaskActivity) getActivity();
                taskActivity.showSelectionMode(UnknownFragment.this.hasSelection());
                taskActivity.showSelectedCount(adapter.getSelectedContacts().size());
            }
        });
    }

    @Override
    public boolean hasSelection() {
        // Passed to the host in onSelectionModeRequested.
        return true;
    }

    @Override
    public String getTitle() {
        return ToastUtils.getString(R.string.unknown);
    }

    @Override
    public long getSelectedId() {
        return presenter == null ? 0 : presenter.getSelectedId();
    }

    @Override
    public List<Contact> getContacts() {
        // In select-all mode this returns the presenter's contacts. Otherwise it returns only the
        // contacts the adapter has marked as selected.
        return selectMode ? (presenter == null ? new ArrayList<>() : presenter.getContacts()) : adapter.getSelectedContacts();
    }

    @Override
    public void refreshList() {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public Integer getTitleRes() {
        // Returns the data held by the wechat filter view, cast to Integer, or null when it holds
        // none. The option listener stores null for "all".
        return binding.wechatFilter.getData() == null ? null : (Integer) binding.wechatFilter.getData();
    }

    @Override
    public Integer getSubtitleRes() {
        return binding.customFilter.getData() == null ? null : (Integer) binding.customFilter.getData();
    }

    @Override
    public Integer getIconRes() {
        return binding.callFilter.getData() == null ? null : (Integer) binding.callFilter.getData();
    }

    @Override
    public void setEditMode(boolean editMode) {
        selectMode = editMode;
        adapter.selectAll(editMode);
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        if (!selectAll) {
            selectMode = false;
        }
        // May be called by the host before the adapter is checked here.
        if (adapter != null) {
            adapter.setSelectionMode(selectAll);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = UnknownFragmentBinding.inflate(inflater);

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
        // The reload action reuses refresh(), so the loading state is shown first.
        loadService = LoadSir.getDefault().register(binding.refreshLayout,
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        refresh();
                    }
                });

        // 筛选
        binding.wechatFilter.setContent(getString(R.string.wechat_status), null);
        // Each filter first marks its view as filtering, then shows a dialog whose dismiss
        // listener gets this fragment. The chosen option is handled by the matching listener
        // field.
        binding.wechatFilter.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.all));
            list.add(getString(R.string.added));
            list.add(getString(R.string.not_added));

            binding.wechatFilter.setFilterring(true);
            ChoiceDialog dialog = new ChoiceDialog(getContext(), list);
            dialog.setOnDismissListener(new UnknownFragmentDismissListener(this));
            dialog.show(wechatFilter, null);
        });

        binding.customFilter.setContent(getString(R.string.custom_status), null);
        binding.customFilter.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.all));
            list.add(getString(R.string.not_sure));
            list.add(getString(R.string.custom));
            list.add(getString(R.string.no_use));

            binding.customFilter.setFilterring(true);
            ChoiceDialog dialog = new ChoiceDialog(getContext(), list);
            dialog.setOnDismissListener(new CustomFilterDismissListener(this));
            dialog.show(customFilter, null);
        });

        binding.callFilter.setContent(getString(R.string.call_status), null);
        binding.callFilter.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.all));
            list.add(getString(R.string.connected));
            list.add(getString(R.string.unconnected));

            binding.callFilter.setFilterring(true);
            ChoiceDialog dialog = new ChoiceDialog(getContext(), list);
            dialog.setOnDismissListener(new CallFilterDismissListener(this));
            dialog.show(callFilter, null);
        });

        // Unlike the undo list, nothing is loaded here. The first load happens in onResume.
        if (presenter != null) {
            presenter.detach();
        }
        // The task id comes from the arguments set in newInstance. An older presenter was detached
        // above so it stops calling back.
        presenter = new UnknownPresenter(this, getArguments().getLong("id"));
        return binding.getRoot();
    }

    /**
     * Shows the loading state, which showContacts or showRefreshError later replaces.
     */
    private void refresh() {
        loadService.showCallback(LoadingCallback.class);
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from another screen also refreshes. This path does
        // not show the loading state.
        presenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2002) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the clicked row is redrawn, and only if that contact is still in the list.
                // A reload that removed it leaves the index at -1.
                if (selectedContact != null) {
                    int position = contacts.indexOf(selectedContact);
                    if (position > -1) {
                        adapter.notifyItemUpdated(position);
                    }
                }
                selectedContact = null;
            }
        }
    }

    /**
     * In select-all mode incoming contacts are marked selected before they are shown.
     */
    @Override
    public void showContacts(List<Contact> contacts) {
        this.contacts.clear();
        if (selectMode) {
            for (Contact c : contacts) {
                c.selected = true;
            }
        }
        this.contacts.addAll(contacts);
        adapter.refreshData();

        // Unlike the to-dial page, the no-more-data flag is not reset here.
        binding.refreshLayout.finishRefresh();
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

        // With 20 rows and 10 new contacts, the adapter is told of 10 rows inserted at 20.
        int start = this.contacts.size();
        this.contacts.addAll(contacts);
        adapter.notifyRangeInserted(start, contacts.size());

        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Gives code outside the class access to the private binding. It returns null before
     * onCreateView has run.
     */
    public static UnknownFragmentBinding getBinding(UnknownFragment fragment) {
        return fragment.binding;
    }

    /**
     * Stores the task id in the arguments, where onCreateView reads it to build the presenter.
     */
    public static ListFragment newInstance(long id) {
        UnknownFragment pageFragment = new UnknownFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        pageFragment.setArguments(args);
        return pageFragment;
    }
}
