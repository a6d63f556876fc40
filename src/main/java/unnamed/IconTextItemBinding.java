/*
 * Binds an item view that shows an icon and a text label. bind looks up the views with IDs iv,
 * rootView and text in that order and throws a NullPointerException naming the first one that is
 * absent. Otherwise it builds the binding from the view cast to LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

public final class IconTextItemBinding {
    public final ImageView icon;
    public final TextView label;

    // The root views are passed in but not kept.
    public IconTextItemBinding(LinearLayout root, ImageView icon,
            LinearLayout rootLayout, TextView label) {
        this.icon = icon;
        this.label = label;
    }

    public static IconTextItemBinding bind(View view) {
        String missingId;
        ImageView icon = (ImageView) view.findViewById(R.id.iv);
        if (icon != null) {
            LinearLayout rootLayout = (LinearLayout) view.findViewById(R.id.rootView);
            if (rootLayout != null) {
                TextView label = (TextView) view.findViewById(R.id.text);
                if (label != null) {
                    return new IconTextItemBinding((LinearLayout) view, icon, rootLayout, label);
                }
                // Messages use the resource ID names, so a layout with iv and rootView but no text
                // fails with "Missing required view with ID: text".
                missingId = "text";
            } else {
                missingId = "rootView";
            }
        } else {
            missingId = "iv";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
