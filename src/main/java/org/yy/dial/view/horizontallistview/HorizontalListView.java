package org.yy.dial.view.horizontallistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.view.SelectorBtn;

import unnamed.FilterItem;

/**
 * One filter group: its choices in a horizontally scrolling row, exactly one selected. setData
 * selects the first choice; a tap selects another and tells the listener. setSelected and reset
 * change the selection without telling the listener.
 */
public class HorizontalListView extends HorizontalScrollView {

    public interface OnItemSelectListener {
        void onItemSelected(FilterItem item);
    }

    public LinearLayout container;
    public List<FilterItem> data = new ArrayList<>();
    public int selectedIndex = -1;
    public OnItemSelectListener itemSelectListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<FilterItem> items) {
        data = new ArrayList<>(items);
        container.removeAllViews();
        int margin = dp2px(8);
        int padding = dp2px(12);
        for (int i = 0; i < data.size(); i++) {
            SelectorBtn chip = new SelectorBtn(getContext(), null);
            chip.setText(data.get(i).name);
            chip.setPadding(padding, 0, padding, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp2px(32));
            params.rightMargin = margin;
            final int index = i;
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(data.get(index));
                    }
                }
            });
            container.addView(chip, params);
        }
        select(data.isEmpty() ? -1 : 0);
    }

    /**
     * The item may be one of the list's own objects or an equal value from another list.
     */
    public void setSelected(FilterItem item) {
        int index = data.indexOf(item);
        if (index < 0 && item != null) {
            for (int i = 0; i < data.size(); i++) {
                Object value = data.get(i).value;
                if (value == null ? item.value == null : value.equals(item.value)) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            select(index);
        }
    }

    public FilterItem getSelectedData() {
        return selectedIndex >= 0 ? data.get(selectedIndex) : null;
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void reset() {
        select(data.isEmpty() ? -1 : 0);
    }

    public final void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i == index);
        }
    }

    public int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
