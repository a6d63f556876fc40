/*
 * View binding for the purchase record item layout, holding the root ConstraintLayout and its
 * three TextViews. inflate builds the layout without attaching it, adds it to the parent if asked,
 * and passes the root to bind. bind looks up each child by ID and fails on the first one that is
 * missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

public final class ItemPurchaseRecordBinding {
    public final ConstraintLayout rootView;

    public final TextView desView;

    public final TextView priceView;

    public final TextView titleView;

    public ItemPurchaseRecordBinding(ConstraintLayout rootView,
            TextView desView, TextView priceView, TextView titleView) {
        this.rootView = rootView;
        this.desView = desView;
        this.priceView = priceView;
        this.titleView = titleView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPurchaseRecordBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the new root itself, not the parent, comes back for
        // bind; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_purchase_record, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs in the order des, price, title and names only the first one missing; for
     * example, a root lacking both price and title throws with "price". The root must be a
     * ConstraintLayout, or the cast fails.
     */
    public static ItemPurchaseRecordBinding bind(View rootView) {
        String missingId;
        TextView desView = (TextView) rootView.findViewById(R.id.des);
        if (desView == null) {
            missingId = "des";
        } else {
            TextView priceView = (TextView) rootView.findViewById(R.id.price);
            if (priceView == null) {
                missingId = "price";
            } else {
                TextView titleView = (TextView) rootView.findViewById(R.id.title);
                if (titleView == null) {
                    missingId = "title";
                } else {
                    return new ItemPurchaseRecordBinding((ConstraintLayout) rootView, desView,
                            priceView, titleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
