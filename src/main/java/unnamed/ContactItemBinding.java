package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for contact_item.
 */
public final class ContactItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  public ContactItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull TextView extraText, @NonNull TextView infoText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull RatingBar ratingBar, @NonNull ImageView starImage,
      @NonNull TextView statusText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.extraText = extraText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.ratingBar = ratingBar;
    this.starImage = starImage;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView checkBox = rootView.findViewById(R.id.check_box);
      if (checkBox == null) {
        missingId = "checkBox";
        break missingId;
      }

      TextView extraText = rootView.findViewById(R.id.extra_text);
      if (extraText == null) {
        missingId = "extraText";
        break missingId;
      }

      TextView infoText = rootView.findViewById(R.id.info_text);
      if (infoText == null) {
        missingId = "infoText";
        break missingId;
      }

      TextView nameText = rootView.findViewById(R.id.name_text);
      if (nameText == null) {
        missingId = "nameText";
        break missingId;
      }

      TextView phoneText = rootView.findViewById(R.id.phone_text);
      if (phoneText == null) {
        missingId = "phoneText";
        break missingId;
      }

      RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
      if (ratingBar == null) {
        missingId = "ratingBar";
        break missingId;
      }

      ImageView starImage = rootView.findViewById(R.id.star_image);
      if (starImage == null) {
        missingId = "starImage";
        break missingId;
      }

      TextView statusText = rootView.findViewById(R.id.status_text);
      if (statusText == null) {
        missingId = "statusText";
        break missingId;
      }

      TextView timeText = rootView.findViewById(R.id.time_text);
      if (timeText == null) {
        missingId = "timeText";
        break missingId;
      }

      return new ContactItemBinding((LinearLayout) rootView, checkBox, extraText, infoText,
          nameText, phoneText, ratingBar, starImage, statusText, timeText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
