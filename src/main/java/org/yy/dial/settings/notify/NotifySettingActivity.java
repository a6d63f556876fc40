/*
 * Shows, adds, edits and deletes the stored Notify entries of one type through greenDAO. The type
 * comes from the "key" int extra, or from saved state after recreation. It picks the title and
 * filters every query. The notifies list is handed to the adapter, and every change edits that
 * list in place and then calls adapter.refresh(). The Test button is enabled only while the list
 * has entries, and it shows a NotifyDialog for the current type.
 */
package org.yy.dial.settings.notify;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.bean.Notify;
import org.yy.dial.greendao.NotifyDao;

import unnamed.Callback3;
import unnamed.ChoiceDialog;
import unnamed.DaoManager2;
import unnamed.EditNotifyDialog;
import unnamed.NotifyAdapter;
import unnamed.NotifyDialog;
import unnamed.NotifySettingBinding;
import org.greenrobot.greendao.query.QueryBuilder;

public class NotifySettingActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view this screen touches goes through it.
     */
    public NotifySettingBinding binding;

    /**
     * The list instance passed to the adapter; the code only changes its contents (add, remove,
     * clear/addAll) and never replaces it.
     */
    public List<Notify> notifies = new ArrayList<>();
    public NotifyAdapter adapter;
    /**
     * Values 0, 1 and 2 select the title; any value is still used to filter queries and is stamped
     * on new entries.
     */
    public int notifyType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotifySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.btnTest.setOnClickListener(v -> new NotifyDialog().show(notifyType));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // On recreation the saved value wins over the intent; with neither, getIntExtra's default
        // makes the type 0.
        if (null == savedInstanceState || !savedInstanceState.containsKey("key")) {
            notifyType = getIntent().getIntExtra("key", 0);
        } else {
            notifyType = savedInstanceState.getInt("key");
        }
        // There is no default branch, so another type keeps the title from the layout.
        switch (notifyType) {
            case 0:
                binding.title.setText(R.string.call_request_when_start);
                break;
            case 1:
                binding.title.setText(R.string.call_request_when_connected);
                break;
            case 2:
                binding.title.setText(R.string.call_request_when_end);
                break;
        }
        // Loads only rows whose Type column equals notifyType.
        QueryBuilder<Notify> queryBuilder = DaoManager2.getInstance().getSession().getNotifyDao().queryBuilder();

        queryBuilder.where(NotifyDao.Properties.Type.eq(notifyType));
        List<Notify> queryList = queryBuilder.list();
        notifies.addAll(queryList);
        // With no stored entries the Test button starts disabled.
        binding.btnTest.setEnabled(!notifies.isEmpty());

        // Tapping an item opens a choice of Edit and Delete; their order in itemList must match
        // cases 0 and 1 below.
        adapter = new NotifyAdapter(notifies, new Callback3<Notify>() {
            @Override
            public void onResult(final Notify notify) {
                List<String> itemList = new ArrayList<>();
                itemList.add(getString(R.string.edit));
                itemList.add(getString(R.string.delete));

                new ChoiceDialog<Notify>(NotifySettingActivity.this, itemList)
                        .show(new ChoiceDialog.OnOptionSelectedListener<Notify>() {
                            @Override
                            public void onOptionSelected(int i, Notify caller) {
                                // The index is the position of the chosen string, and caller is
                                // the notify passed as the last argument of show.
                                switch (i) {
                                    case 0: {
                                        requestEdit(caller);
                                        break;
                                    }
                                    case 1: {
                                        removeNotify(caller);
                                        break;
                                    }
                                }
                            }
                        }, notify);
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // A null notify is passed to EditNotifyDialog here, while requestEdit passes an existing
        // entry.
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new EditNotifyDialog(NotifySettingActivity.this, new Callback3<Notify>() {
                    @Override
                    public void onResult(Notify notify) {
                        // The type is set before insert so the new row matches this screen's
                        // filter on the next load.
                        notify.setType(notifyType);
                        DaoManager2.getInstance().getSession().getNotifyDao().insert(notify);

                        notifies.add(notify);
                        adapter.refresh();
                        // After an add the list has at least one entry, so Test can be enabled
                        // without checking.
                        binding.btnTest.setEnabled(true);
                    }
                }, null).show();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the same "key" name that onCreate checks in savedInstanceState.
        outState.putInt("key", notifyType);
    }

    /**
     * After the update it re-queries all rows of this type and replaces the list contents, so the
     * screen reflects the database rather than patching one item.
     */
    public final void requestEdit(Notify notify) {
        new EditNotifyDialog(this, new Callback3<Notify>() {
            @Override
            public void onResult(Notify caller) {
                DaoManager2.getInstance().getSession().getNotifyDao().update(caller);

                QueryBuilder<Notify> queryBuilder = DaoManager2.getInstance().getSession().getNotifyDao().queryBuilder();
                queryBuilder.where(NotifyDao.Properties.Type.eq(notifyType));
                List<Notify> queryList = queryBuilder.list();
                notifies.clear();
                notifies.addAll(queryList);
                adapter.refresh();
            }
        }, notify).show();
    }

    /**
     * List.remove(Object) matches by equals; the row is then deleted and the Test button follows
     * whether any entries remain.
     */
    public final void removeNotify(Notify notify) {
        notifies.remove(notify);
        adapter.refresh();
        DaoManager2.getInstance().getSession().getNotifyDao().delete(notify);
        binding.btnTest.setEnabled(!notifies.isEmpty());
    }
}
