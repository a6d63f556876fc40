/*
 * Lets the user type or paste text and submits it for import through a StringPublisher built with
 * the boolean "key" intent extra. On a successful result the screen closes; on failure it stays
 * open so the text can be edited and sent again.
 */
package org.yy.dial.leadin;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;

import unnamed.FileLeadinPresenter;
import unnamed.ImportResultListener;
import unnamed.StringPublisher;
import unnamed.ToastUtils;
import unnamed.WriteBinding;

public class WriteActivity extends BaseActivity implements ImportResultListener {

    public WriteBinding binding;
    public FileLeadinPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Wrapping on, no line limit and a length filter of Integer.MAX_VALUE let the field hold
        // long multi-line pasted content.
        binding.contentEdit.setHorizontallyScrolling(false);
        binding.contentEdit.setMaxLines(Integer.MAX_VALUE);
        binding.contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed before the check, so input of only spaces or newlines counts as empty
                // and shows the toast instead of being submitted.
                final String text = binding.contentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text))
                    ToastUtils.show(R.string.not_empty);
                else
                    presenter.submit(text);
            }
        });

        // The extra defaults to false when absent; this activity is the result listener, so
        // outcomes arrive in onImportResult.
        presenter = new StringPublisher(this, getIntent().getBooleanExtra("key", false));
    }

    @Override
    public void onImportResult(boolean succ) {
        if (succ)
            finish();
    }
}
