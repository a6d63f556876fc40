package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.egn.dial.R;

/**
 * Binding for item_contact.
 */
public final class ItemContactBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callText;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infosText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView stateTag;

  @NonNull
  public final ImageView wechatTag;

  public ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView callText,
      @NonNull ImageView checkView, @NonNull TextView extraText, @NonNull LinearLayout infoLayout,
      @NonNull TextView infosText, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView stateTag, @NonNull ImageView wechatTag) {
    this.rootView = rootView;
    this.callText = callText;
    this.checkView = checkView;
    this.extraText = extraText;
    this.infoLayout = infoLayout;
    this.infosText = infosText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.stateTag = stateTag;
    this.wechatTag = wechatTag;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView callText = rootView.findViewById(R.id.call_text);
      if (callText == null) {
        missingId = "callText";
        break missingId;
      }

      ImageView checkView = rootView.findViewById(R.id.check_view);
      if (checkView == null) {
        missingId = "checkView";
        break missingId;
      }

      TextView extraText = rootView.findViewById(R.id.extra_text);
      if (extraText == null) {
        missingId = "extraText";
        break missingId;
      }

      LinearLayout infoLayout = rootView.findViewById(R.id.info_layout);
      if (infoLayout == null) {
        missingId = "infoLayout";
        break missingId;
      }

      TextView infosText = rootView.findViewById(R.id.infos_text);
      if (infosText == null) {
        missingId = "infosText";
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

      TextView stateTag = rootView.findViewById(R.id.state_tag);
      if (stateTag == null) {
        missingId = "stateTag";
        break missingId;
      }

      ImageView wechatTag = rootView.findViewById(R.id.wechat_tag);
      if (wechatTag == null) {
        missingId = "wechatTag";
        break missingId;
      }

      return new ItemContactBinding((LinearLayout) rootView, callText, checkView, extraText,
          infoLayout, infosText, nameText, phoneText, stateTag, wechatTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
