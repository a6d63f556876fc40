/*
 * Button with a text and an icon, set up from the btn attributes. The drawable is applied as the
 * icon's background rather than as its image.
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

public class IconBtn extends LinearLayout {

    public TextView textView;
    public ImageView iconView;

    public IconBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_icon_btn, this);

        iconView = findViewById(R.id.icon);
        textView = findViewById(R.id.text);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.btn);

        String text = ta.getString(1);
        // -1 means the attribute is missing, so the icon keeps the layout's background.
        int drawableId = ta.getResourceId(0, -1);
        ta.recycle();

        textView.setText(text);
        if (drawableId != -1) {
            iconView.setBackgroundResource(drawableId);
        }
    }
}
