/*
 * Row that shows an Info's toString with two buttons. Each button passes the current Info and this
 * view to the listener: edit to onPrimaryClick, reduce to onSecondaryClick.
 */
package org.yy.dial.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.egn.dial.R;

import org.yy.dial.bean.Info;

import unnamed.ContentItemBinding;

public class InfoItem extends FrameLayout {

    public interface InfoItemListener {
        void onPrimaryClick(Info info, InfoItem mView);

        void onSecondaryClick(Info info, InfoItem mView);
    }

    public ContentItemBinding binding;

    public Info info;

    /**
     * Not null-checked in the click handlers, so a listener must be given for the buttons to work.
     */
    public InfoItemListener mListener;

    public InfoItem(@NonNull Context context, Info info, InfoItemListener listener) {
        super(context);
        this.info = info;
        mListener = listener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_info, this);
        binding = ContentItemBinding.bind(rootView.findViewById(R.id.rootView));
        binding.contentText.setText(info.toString());

        binding.editButton.setOnClickListener(v -> {
            // Passes the info currently held, including one set later through setInfo.
            mListener.onPrimaryClick(this.info, this);
        });
        binding.reduceButton.setOnClickListener(v -> {
            // The reduce button goes to onSecondaryClick with the same info-and-view pair.
            mListener.onSecondaryClick(this.info, this);
        });
    }

    public Info getInfo() {
        return info;
    }

    /**
     * Updates the shown text along with the field, so the display and the info sent on click stay
     * in step.
     */
    public void setInfo(Info info) {
        this.info = info;
        binding.contentText.setText(info.toString());
    }
}
