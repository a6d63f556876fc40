/*
 * Row with a text and a status area that switches between four looks. Loading shows a spinner on a
 * white background. Complete shows the status icon on a transparent background. Error shows
 * icon_wrong the same way. No-trail is white with neither the spinner nor the icon.
 */
package org.yy.dial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.egn.dial.R;

import unnamed.LoadingItemBinding;

public class LoadingItem extends FrameLayout {

    public LoadingItemBinding binding;

    public LoadingItem(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_loading_item, this);
        binding = LoadingItemBinding.bind(rootView.findViewById(R.id.rootView));
    }

    /**
     * Leaves the icon image as it is, so after setErrorComplete it still shows icon_wrong; only
     * visibility and the background change.
     */
    public void setComplete() {
        binding.progressBar.setVisibility(GONE);
        binding.statusIcon.setVisibility(VISIBLE);
        binding.container.setBackgroundResource(R.drawable.transparent);
    }

    public void setErrorComplete() {
        binding.progressBar.setVisibility(GONE);
        binding.statusIcon.setImageResource(R.drawable.icon_wrong);
        binding.statusIcon.setVisibility(VISIBLE);
        binding.container.setBackgroundResource(R.drawable.transparent);
    }

    public void setLoading() {
        binding.progressBar.setVisibility(VISIBLE);
        binding.container.setBackgroundResource(R.drawable.bg_white);
        binding.statusIcon.setVisibility(GONE);
    }

    /**
     * Like setLoading but with the spinner hidden too, so only the text remains on white.
     */
    public void setNoTrail() {
        binding.container.setBackgroundResource(R.drawable.bg_white);
        binding.progressBar.setVisibility(GONE);
        binding.statusIcon.setVisibility(GONE);
    }

    public void setText(int resId) {
        binding.textView.setText(resId);
    }

    public void setText(String content) {
        binding.textView.setText(content);
    }
}
