/*
 * Holds typed references to the settings screen's views. inflate builds the activity_dial_setting
 * layout without attaching it and adds it to the parent only on request. bind then looks up
 * fourteen views by ID in a fixed order and stops with an exception at the first one that is
 * absent. It returns a binding only after every lookup has succeeded.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

import org.yy.dial.view.ChooseItem;
import org.yy.dial.view.ToggleItem;

public final class DialSettingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ChooseItem dialCardItem;

  @NonNull
  public final View prefixItem;

  @NonNull
  public final ChooseItem limitItem;

  @NonNull
  public final ChooseItem spaceItem;

  @NonNull
  public final ToggleItem toggleAuto;

  @NonNull
  public final ToggleItem toggleDialCardMethod;

  @NonNull
  public final ToggleItem toggleLimit;

  public DialSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ChooseItem dialCardItem,
      @NonNull View prefixItem, @NonNull ChooseItem limitItem, @NonNull ChooseItem spaceItem,
      @NonNull View titleBg, @NonNull TextView titleTv, @NonNull ToggleItem toggleAuto,
      @NonNull ToggleItem toggleDialCardMethod, @NonNull ToggleItem toggleLimit,
      @NonNull TextView tvAutoTitle, @NonNull TextView tvCardTitle, @NonNull TextView tvLimitTitle,
      @NonNull TextView tvPrefix) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dialCardItem = dialCardItem;
    this.prefixItem = prefixItem;
    this.limitItem = limitItem;
    this.spaceItem = spaceItem;
    this.toggleAuto = toggleAuto;
    this.toggleDialCardMethod = toggleDialCardMethod;
    this.toggleLimit = toggleLimit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies
    // LayoutParams and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dial_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialSettingBinding bind(@NonNull View rootView) {
    // The labelled block is left either by the return with a full binding or by a break right
    // after missingId is set. So missingId is always assigned when the throw below is reached.
    String missingId;
    missingId: {
      // Only the first absent view is reported. If both backBtn and spaceItem are missing, the
      // message names backBtn alone.
      ImageButton backButton = rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        missingId = "backBtn";
        break missingId;
      }

      ChooseItem dialCardItem = rootView.findViewById(R.id.item_dial_card);
      if (dialCardItem == null) {
        // Reported names are camelCase forms of the IDs, such as itemDialCard for item_dial_card.
        // Search the layout for the snake_case form.
        missingId = "itemDialCard";
        break missingId;
      }

      View prefixItem = rootView.findViewById(R.id.item_prefix);
      if (prefixItem == null) {
        missingId = "itemPrefix";
        break missingId;
      }

      ChooseItem limitItem = rootView.findViewById(R.id.limitItem);
      if (limitItem == null) {
        missingId = "limitItem";
        break missingId;
      }

      ChooseItem spaceItem = rootView.findViewById(R.id.spaceItem);
      if (spaceItem == null) {
        missingId = "spaceItem";
        break missingId;
      }

      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        missingId = "titleBg";
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.titleTV);
      if (titleTv == null) {
        missingId = "titleTV";
        break missingId;
      }

      ToggleItem toggleAuto = rootView.findViewById(R.id.toggle_auto);
      if (toggleAuto == null) {
        missingId = "toggleAuto";
        break missingId;
      }

      ToggleItem toggleDialCardMethod = rootView.findViewById(R.id.toggle_dial_card_method);
      if (toggleDialCardMethod == null) {
        missingId = "toggleDialCardMethod";
        break missingId;
      }

      ToggleItem toggleLimit = rootView.findViewById(R.id.toggle_limit);
      if (toggleLimit == null) {
        missingId = "toggleLimit";
        break missingId;
      }

      TextView tvAutoTitle = rootView.findViewById(R.id.tv_auto_title);
      if (tvAutoTitle == null) {
        missingId = "tvAutoTitle";
        break missingId;
      }

      TextView tvCardTitle = rootView.findViewById(R.id.tv_card_title);
      if (tvCardTitle == null) {
        missingId = "tvCardTitle";
        break missingId;
      }

      TextView tvLimitTitle = rootView.findViewById(R.id.tv_limit_title);
      if (tvLimitTitle == null) {
        missingId = "tvLimitTitle";
        break missingId;
      }

      TextView tvPrefix = rootView.findViewById(R.id.tv_prefix);
      if (tvPrefix == null) {
        missingId = "tvPrefix";
        break missingId;
      }

      // The cast is unchecked. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have passed.
      return new DialSettingBinding((ConstraintLayout) rootView, backButton, dialCardItem,
          prefixItem, limitItem, spaceItem, titleBg, titleTv, toggleAuto, toggleDialCardMethod,
          toggleLimit, tvAutoTitle, tvCardTitle, tvLimitTitle, tvPrefix);
    }
    // The message is the prefix plus the name, for example "Missing required view with ID:
    // limitItem". Callers of bind therefore get either a complete binding or an exception, never
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
