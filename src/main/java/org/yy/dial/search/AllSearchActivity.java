/*
 * Sends a trimmed keyword to a SearchPresenter and shows the results in a RecyclerView. The text
 * watcher switches the action button between cancel and search and shows the clear button only
 * while there is text. The same button either finishes the activity or starts a search. search
 * shows the loading view, and the presenter's SearchCallback later replaces it with the empty
 * view, a new SearchResultAdapter, or the previous content plus a toast on error.
 */
package org.yy.dial.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;

import org.yy.dial.base.BaseActivity;

import unnamed.ActivityAllSearchBinding;
import unnamed.EmptyCallback;
import unnamed.LoadingCallback;
import unnamed.SearchCallback;
import unnamed.SearchPresenter;
import unnamed.SearchResultAdapter;
import unnamed.ToastUtils;

public class AllSearchActivity extends BaseActivity {

    public ActivityAllSearchBinding binding;
    public LoadService loadService;

    public SearchPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText("") from the clear button, so clearing
                // also hides that button and restores the cancel label.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.searchActionText.setText(R.string.cancel);
                    binding.deleteButton.setVisibility(View.GONE);
                } else {
                    binding.searchActionText.setText(R.string.search);
                    binding.deleteButton.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action with non-empty text is consumed. Returning false lets
                // other actions, or an empty field, fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = binding.searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        search(key.trim());
                        return true;
                    }
                }
                return false;
            }
        });
        binding.searchEdit.requestFocus();
        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchEdit.setText("");
            }
        });
        binding.searchActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = binding.searchEdit.getText().toString();
                if (TextUtils.isEmpty(key)) {
                    finish();
                } else {
                    search(key.trim());
                }
            }
        });

        binding.resultList.setLayoutManager(new LinearLayoutManager(this));

        EmptyCallback.Builder emptyCallback = new EmptyCallback.Builder();
        emptyCallback.setEmptyText(getString(R.string.search_result_empty));
        emptyCallback.setTipText(getString(R.string.search_tip));

        // A dedicated LoadSir instance with only these two callbacks, so the empty view carries
        // this screen's search texts. showSuccess right after registering shows the list area
        // rather than a loading state before any search.
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(emptyCallback.build())
                .build().
                register(binding.resultList);
        loadService.showSuccess();

        presenter = new SearchPresenter(new SearchCallback<List>() {
            @Override
            public void onSuccess(List list) {
                if (list.isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    // A fresh adapter is set for each successful search, so results are never
                    // merged with an earlier query's.
                    binding.resultList.setAdapter(new SearchResultAdapter(list));
                    loadService.showSuccess();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // On error the success view is restored over whatever adapter the list already
                // had, and the message is shown as a toast.
                loadService.showSuccess();
                ToastUtils.show(errorMsg);
            }
        });


    }

    /**
     * Only reachable from user input after onCreate has finished, so presenter is already set.
     */
    public final void search(String key) {
        loadService.showCallback(LoadingCallback.class);
        presenter.search(key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onUnsubscribe();
    }
}
