/*
 * Binds the report item layout, whose root and its child with id text are both TextViews.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.egn.dial.R;

public final class ReportItemViewHolder {
    public final TextView root;

    public final TextView text;

    public ReportItemViewHolder(TextView root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public TextView getRoot() {
        return root;
    }

    public static ReportItemViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding manually keeps parent-based layout params
        // while letting the caller choose whether to attach.
        View root = inflater.inflate(R.layout.item_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReportItemViewHolder bind(View rootView) {
        TextView text = rootView.findViewById(R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("text"));
        }
        // The root view must itself be a TextView, or this cast throws.
        return new ReportItemViewHolder((TextView) rootView, text);
    }
}
