/*
 * Labelled edit field set up from the content attributes: index 1 becomes the label and index 0
 * the hint. getContent and setContent read and write the edit text.
 */
package org.yy.dial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.egn.dial.R;

import unnamed.ArrowEditItemBinding;

public class ContentItem extends FrameLayout {

    public ArrowEditItemBinding binding;

    public ContentItem(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_content_item, this);
        // inflate returns this FrameLayout, so the binding is made on the rootView child inside
        // the inflated layout.
        binding = ArrowEditItemBinding.bind(rootView.findViewById(R.id.rootView));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.content);
        String label = ta.getString(1);
        String hint = ta.getString(0);
        ta.recycle();

        binding.textView.setText(label);
        binding.editText.setHint(hint);
    }

    public String getContent() {
        // Returns the text currently typed, converted to a String.
        return binding.editText.getText().toString();
    }

    public void setContent(String content) {
        binding.editText.setText(content);
    }
}
