/*
 * View binding for the phone list item. inflate() builds item_phone, and bind() finds the dial
 * button and the phone text, throwing a NullPointerException that names the first one missing.
 * There is no one-argument inflate, so callers always pass a parent or null explicitly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

public final class PhoneItemBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dialBtn;

  @NonNull
  public final TextView tvPhone;

  public PhoneItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialBtn,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.dialBtn = dialBtn;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so bind() always gets the item root. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "dialBtn";
      ImageView dialBtn = rootView.findViewById(R.id.dialBtn);
      if (dialBtn == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout, or the cast throws ClassCastException.
      return new PhoneItemBinding((RelativeLayout) rootView, dialBtn, tvPhone);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
