/*
 * Labelled edit field set up from the input attributes, with a marker for required fields. The
 * other methods pass straight through to the EditText, including the IME settings and the soft
 * keyboard helpers from SoftInputUtils.
 */
package org.yy.dial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.egn.dial.R;

import unnamed.InputItemBinding;
import unnamed.SoftInputUtils;

public class InputItem extends FrameLayout {

    public InputItemBinding binding;

    public InputItem(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_intput_item, this);
        binding = InputItemBinding.bind(rootView.findViewById(R.id.rootView));

        // Attribute indices: 0 hint, 1 required flag, 2 label.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.input);
        String hint = ta.getString(0);
        boolean required = ta.getBoolean(1, false);
        String label = ta.getString(2);
        ta.recycle();

        binding.label.setText(label);
        binding.editText.setHint(hint);
        // The required marker is shown only when the flag is true; its default is false.
        binding.requiredMark.setVisibility(required ? VISIBLE : GONE);
    }

    public String getContent() {
        return binding.editText.getText().toString();
    }

    public void hiddenSoftInput() {
        SoftInputUtils.hideSoftInput(binding.editText);
    }

    /**
     * Replaces the whole text in the field.
     */
    public void setContent(String address) {
        binding.editText.setText(address);
    }

    public void setImeOptions(int imeOptions) {
        binding.editText.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        binding.editText.setInputType(type);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        binding.editText.setOnEditorActionListener(actionListener);
    }

    /**
     * Focus is requested first so that the shown keyboard types into this field.
     */
    public void showSoftInput() {
        binding.editText.requestFocus();
        SoftInputUtils.showSoftInput(binding.editText);
    }
}
