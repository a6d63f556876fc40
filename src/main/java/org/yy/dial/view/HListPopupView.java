/*
 * Popup content that puts the caller's adapter into a four-column grid RecyclerView. Tapping the
 * popup's root area or its cancel button both call onDismiss on the listener when one is set.
 */
package org.yy.dial.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

/**
 * 横向列表弹框
 */
public class HListPopupView extends LinearLayout {

    public RecyclerView recyclerView;
    public ItemSelectListener itemSelectListener;

    public HListPopupView(Context context, RecyclerView.Adapter adapter, ItemSelectListener itemSelectListener) {
        super(context);
        // init must run first because it creates recyclerView, which setAdapter needs.
        init();
        recyclerView.setAdapter(adapter);
        // The listener is stored after init, which is fine because the click handlers read the
        // field only when a click happens.
        this.itemSelectListener = itemSelectListener;
    }

    public interface ItemSelectListener {
        void onDismiss();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching and then added, so view is the layout's own root and the
        // click listener below sits on it.
        View view = inflater.inflate(R.layout.view_popup_horizontal_list, this, false);

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes both taps do nothing.
                if (null != itemSelectListener) {
                    itemSelectListener.onDismiss();
                }
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemSelectListener) {
                    itemSelectListener.onDismiss();
                }
            }
        });
        addView(view);

        recyclerView = view.findViewById(R.id.recyclerView);
        // Four items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }
}
