/*
 * View binding for the item_prefix layout, holding its ConstraintLayout root, the reduce image
 * button and the content text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ItemPrefixBinding {
    public final ImageView btnReduce;
    public final ConstraintLayout root;
    public final TextView tvContent;

    public ItemPrefixBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.btnReduce = imageView;
        this.tvContent = textView;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemPrefixBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching so that the optional addView below is the only
        // place it joins the parent. viewGroup must not be null when attachToParent is true.
        View inflate = layoutInflater.inflate((int) R.layout.item_prefix, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up btn_reduce first, then tv_content. The first one that is missing makes the call
     * throw a NullPointerException naming that field. The root view must be a ConstraintLayout, or
     * the cast fails.
     */
    public static ItemPrefixBinding bind(View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.btn_reduce);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_content);
            if (textView != null) {
                return new ItemPrefixBinding((ConstraintLayout) view, imageView, textView);
            }
            str = "tvContent";
        } else {
            str = "btnReduce";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
