/*
 * Feedback form: a text field with a live character counter, submitted either by the button or by
 * the keyboard's send action. Both paths go through sendFeedback. Empty text only shows a toast
 * and keeps the screen open. Otherwise the text is wrapped in a Feedback, handed to the presenter,
 * and the screen closes without waiting for the result.
 */
package org.yy.dial.fb;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.egn.dial.R;

import org.yy.dial.base.BaseActivity;
import org.yy.dial.fb.api.bean.Feedback;

import unnamed.FeedBackBinding;
import unnamed.ToastUtils;
import unnamed.FeedbackPresenter;

/**
 * 用户反馈
 */

public class FeedBackActivity extends BaseActivity {

    public FeedbackPresenter presenter;
    public FeedBackBinding binding;

    public final void sendFeedback() {
        String content = binding.content.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.feedback_empty);
            return;
        }
        Feedback feedback = new Feedback(content);
        presenter.submit(feedback);
        finish();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedBackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(v -> finish());
        binding.submit.setOnClickListener(v -> sendFeedback());
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence chars, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence chars, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable editable) {
                // Runs after every edit and formats the current length into the counter string,
                // which starts at 0 below.
                binding.textCount.setText(String.format(getString(R.string.text_num_of_500), editable.length()));
            }
        });
        // Returning true consumes the send action. Other actions return false, so the default
        // handling still applies.
        binding.content.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendFeedback();
                return true;
            }
            return false;
        });
        // Turning off horizontal scrolling and removing the line limit lets long text wrap and
        // grow over as many lines as needed.
        binding.content.setHorizontallyScrolling(false);
        binding.content.setMaxLines(Integer.MAX_VALUE);
        binding.textCount.setText(String.format(getString(R.string.text_num_of_500), 0));
        binding.content.requestFocus();

        // The presenter is created at the end of onCreate. sendFeedback can only run from a user
        // action, which comes after onCreate finishes.
        presenter = new FeedbackPresenter();
    }
}
