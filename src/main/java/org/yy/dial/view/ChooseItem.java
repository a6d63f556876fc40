/*
 * Row with a label, a text value and an optional arrow, set up from the choose attributes. Besides
 * the shown text it can keep an arbitrary value object that callers read back with getValue.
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

import unnamed.ChooseItemBinding;

public class ChooseItem extends FrameLayout {

    public ChooseItemBinding binding;
    public Object value;

    public ChooseItem(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_choose_item, this);
        // inflate with this as root returns the FrameLayout itself, so the binding is made on the
        // rootView child inside it.
        binding = ChooseItemBinding.bind(rootView.findViewById(R.id.rootView));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.choose);
        String label = ta.getString(1);
        String hint = ta.getString(2);
        boolean showIcon = ta.getBoolean(0, false);
        ta.recycle();

        binding.label.setText(label);
        binding.textView.setText(hint);
        // The arrow is GONE unless the attribute at index 0 is true; its default is false.
        binding.arrowIcon.setVisibility(showIcon ? VISIBLE : GONE);
    }

    public Object getValue() {
        return value;
    }

    /**
     * Shows the string resource and stores the matching value together, so the text and getValue
     * stay paired.
     */
    public void setContent(int textId, Object value) {
        binding.textView.setText(textId);
        this.value = value;
    }

    /**
     * Changes only the text; a value stored earlier is kept.
     */
    public void setContent(String content) {
        binding.textView.setText(content);
    }
}
