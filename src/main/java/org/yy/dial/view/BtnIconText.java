/*
 * Icon-plus-text button inflated from view_btn_text_tab and set up from the btn attributes. A
 * focus flag colours the text with bg_theme at creation. setFilter later switches the text and
 * icon between an accent-tinted state and an untinted highlight state.
 */
package org.yy.dial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

public class BtnIconText extends LinearLayout {

    public TextView textView;
    public ImageView iconView;

    public BtnIconText(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_btn_text_tab, this);

        iconView = findViewById(R.id.icon);
        textView = findViewById(R.id.text);

        // Index 0 of R.styleable.btn is a drawable resource, 1 is the text and 2 is a focus flag.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.btn);

        String text = ta.getString(1);
        boolean focus = ta.getBoolean(2, false);
        // The focus flag is applied once here; a later setFilter call replaces this text colour.
        if (focus) {
            textView.setTextColor(getResources().getColor(R.color.bg_theme));
        }
        // -1 marks a missing drawable attribute, and in that case the icon keeps whatever the
        // layout gives it.
        int drawableId = ta.getResourceId(0, -1);
        // Every attribute is read before recycle, because the TypedArray may not be used
        // afterwards.
        ta.recycle();

        textView.setText(text);
        if (drawableId != -1) {
            iconView.setImageResource(drawableId);
        }
    }

    /**
     * true tints both text and icon with colorAccent; false sets the text to highlight and removes
     * the icon tint, whatever the focus attribute was.
     */
    public void setFilter(boolean filt) {
        if (filt) {
            textView.setTextColor(getResources().getColor(R.color.colorAccent));
            iconView.setColorFilter(getResources().getColor(R.color.colorAccent));
        } else {
            textView.setTextColor(getResources().getColor(R.color.highlight));
            iconView.clearColorFilter();
        }
    }

    public void setIcon(int drawableId) {
        // Sets the image resource, as the constructor does.
        iconView.setImageResource(drawableId);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }
}
