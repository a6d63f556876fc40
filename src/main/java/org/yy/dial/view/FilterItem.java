/*
 * Filter header made of a label and an arrow icon. A non-null data object means a filter value is
 * chosen, shown as a selected label with an accent down arrow. While the filter is open,
 * setFilterring(true) shows an accent up arrow. Passing false restores the look that the stored
 * data implies.
 */
package org.yy.dial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.egn.dial.R;

import unnamed.IconTextItemBinding;

public class FilterItem extends FrameLayout {

    public IconTextItemBinding binding;

    /**
     * null means no filter value is chosen; setContent decides the look from it.
     */
    public Object data;

    public FilterItem(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_filter_item, this);
        binding = IconTextItemBinding.bind(rootView.findViewById(R.id.rootView));
    }

    public Object getData() {
        return data;
    }

    /**
     * The stored data decides both the label's selected state and which down arrow is shown.
     */
    public void setContent(String labelText, Object data) {
        this.data = data;
        binding.label.setText(labelText);
        if (null != data) {
            binding.label.setSelected(true);
            binding.icon.setImageResource(R.drawable.icon_arrow_down_small_accent);
        } else {
            binding.label.setSelected(false);
            binding.icon.setImageResource(R.drawable.icon_arrow_down_small);
        }
    }

    /**
     * While open, the label is always selected and data is not checked; on close, the same
     * branches as setContent rebuild the look from data.
     */
    public void setFilterring(boolean filterring) {
        if (filterring) {
            binding.icon.setImageResource(R.drawable.icon_arrow_up_small_accent);
            binding.label.setSelected(true);
            return;
        }
        if (null != data) {
            binding.label.setSelected(true);
            binding.icon.setImageResource(R.drawable.icon_arrow_down_small_accent);
        } else {
            binding.label.setSelected(false);
            binding.icon.setImageResource(R.drawable.icon_arrow_down_small);
        }
    }
}
