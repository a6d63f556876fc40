/*
 * Searches the local Custom table for a keyword in the name, number or extra column and lists the
 * matches. Tapping a match opens CustomDetailActivity only for a logged-in, non-expired user.
 * search shows the loading view, runs a greenDAO LIKE query on BackgroundExecutor, stores the rows
 * in customs and switches to the UI thread to show either the empty view or a new
 * CustomListAdapter. The running query's Future is kept in searchTask so onDestroy can cancel it,
 * and the UI step returns early once the activity is destroyed.
 */
package org.yy.dial.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.greendao.query.QueryBuilder;

import com.egn.dial.R;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;
import java.util.concurrent.Future;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.base.MAppliction;
import org.yy.dial.bean.Custom;
import org.yy.dial.buy.BuyActivity;
import org.yy.dial.custom.CustomDetailActivity;
import org.yy.dial.greendao.CustomDao;
import org.yy.dial.login.LoginActivity;
import org.yy.dial.login.api.bean.User;

import unnamed.Analytics2;
import unnamed.BackgroundExecutor;
import unnamed.DaoSession;
import unnamed.DaoManager2;
import unnamed.EmptyCallback;
import unnamed.CustomListAdapter;
import unnamed.LoadingCallback;
import unnamed.SearchBinding;
import unnamed.ToastUtils;

public class SearchActivity extends BaseActivity {

    public SearchBinding binding;

    public DaoSession daoManager;

    public LoadService loadService;
    /**
     * Future of the latest search that is still running. The search clears it when it finishes,
     * and onDestroy cancels it.
     */
    public Future searchTask;

    /**
     * Written by the background query and read in the UI runnable that the query posts.
     */
    public List<Custom> customs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.searchOrCancelBtn.setText(R.string.cancel);
                    binding.deleteBtn.setVisibility(View.GONE);
                } else {
                    binding.searchOrCancelBtn.setText(R.string.search);
                    binding.deleteBtn.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = binding.edittext.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        search(key.trim());
                        return true;
                    }
                }
                return false;
            }
        });
        binding.edittext.requestFocus();
        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edittext.setText("");
            }
        });
        binding.searchOrCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = binding.edittext.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    finish();
                } else {
                    search(key.trim());
                }
            }
        });

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Fetched once and reused by every search's background query.
        daoManager = DaoManager2.getInstance().getSession();

        EmptyCallback.Builder emptyCallback = new EmptyCallback.Builder();
        emptyCallback.setEmptyText(getString(R.string.search_result_empty));
        emptyCallback.setTipText(getString(R.string.search_tip));

        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(emptyCallback.build())
                .build().
                register(binding.recyclerview);
        loadService.showSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Future task = searchTask;
        if (task != null) {
            // cancel(true) interrupts the query thread if it is still running. When no search is
            // pending, searchTask is null and nothing is cancelled.
            task.cancel(true);
        }
    }

    /**
     * Gate for opening a detail. With no currentUser it starts LoginActivity, and with an expired
     * user it starts BuyActivity; each case shows a toast and returns false. Only a present,
     * non-expired user returns true.
     */
    public final boolean isLoggedIn() {
        User user = MAppliction.currentUser;
        if (user == null) {
            startActivity(new Intent(this, LoginActivity.class));
            ToastUtils.show(R.string.login_first);
            return false;
        } else {
            if (user.expire) {
                startActivity(new Intent(this, BuyActivity.class));
                ToastUtils.show(R.string.buy_first);
                return false;
            } else {
                return true;
            }
        }
    }

    public final void search(final String keyword) {
        loadService.showCallback(LoadingCallback.class);
        // One-element array so the runnable can read the Future that execute returns, which only
        // exists after the runnable has been created.
        final Future[] self = new Future[1];
        searchTask = self[0] = BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // match the keyword against name, number or extra field
                QueryBuilder<Custom> qb = daoManager.getCustomDao().queryBuilder();
                // The keyword goes straight into the LIKE pattern, so a % or _ typed by the user
                // acts as a SQL wildcard. Searching "13" matches any name, number or extra
                // containing 13.
                qb.whereOr(CustomDao.Properties.Name.like("%" + keyword + "%"),
                        CustomDao.Properties.Number.like("%" + keyword + "%"),
                        CustomDao.Properties.Extral.like("%" + keyword + "%")
                );
                customs = qb.list();
                // Clears searchTask only if it still holds this run's Future. If search A is
                // followed by search B, A finishing sees B's Future and leaves it for onDestroy to
                // cancel.
                if (searchTask == self[0]) {
                    searchTask = null;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The query can finish after the activity is destroyed, and returning here
                        // avoids touching the binding and LoadService of a dead activity.
                        if (isDestroyed()) {
                            return;
                        }
                        if (customs.isEmpty()) {
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            binding.recyclerview.setAdapter(new CustomListAdapter(customs, new CustomListAdapter.SelectionListener() {
                                @Override
                                public void onEnterSelection() {
                                }

                                @Override
                                public void onItemSelectionChanged(Custom data) {

                                }

                                @Override
                                public void onItemClick(Custom data) {
                                    // Login and expiry are checked on each tap, not when the
                                    // results are shown.
                                    if (!isLoggedIn()) {
                                        return;
                                    }
                                    CustomDetailActivity.start(SearchActivity.this, data.getId());
                                }
                            }));
                            loadService.showSuccess();
                        }
                    }
                });

            }
        });
        // Runs on the calling thread right after the query is scheduled, so every search is
        // tracked whether or not it returns rows or completes.
        Analytics2.getInstance().trackSearch(keyword);
    }
}
