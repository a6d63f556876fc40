package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import org.yy.dial.view.SwitchView;

/**
 * Binding for msg_setting.
 */
public final class MsgSettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout connectedRow;

  @NonNull
  public final SwitchView connectedSwitch;

  @NonNull
  public final TextView connectedTitle;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout unconnectedRow;

  @NonNull
  public final SwitchView unconnectedSwitch;

  @NonNull
  public final TextView unconnectedTitle;

  public MsgSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull ImageView back, @NonNull LinearLayout connectedRow,
      @NonNull SwitchView connectedSwitch, @NonNull TextView connectedTitle,
      @NonNull TextView emptyView, @NonNull TextView recordButton,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout unconnectedRow,
      @NonNull SwitchView unconnectedSwitch, @NonNull TextView unconnectedTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.back = back;
    this.connectedRow = connectedRow;
    this.connectedSwitch = connectedSwitch;
    this.connectedTitle = connectedTitle;
    this.emptyView = emptyView;
    this.recordButton = recordButton;
    this.recyclerView = recyclerView;
    this.unconnectedRow = unconnectedRow;
    this.unconnectedSwitch = unconnectedSwitch;
    this.unconnectedTitle = unconnectedTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView addButton = rootView.findViewById(R.id.add_button);
      if (addButton == null) {
        missingId = "addButton";
        break missingId;
      }

      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingId = "back";
        break missingId;
      }

      LinearLayout connectedRow = rootView.findViewById(R.id.connected_row);
      if (connectedRow == null) {
        missingId = "connectedRow";
        break missingId;
      }

      SwitchView connectedSwitch = rootView.findViewById(R.id.connected_switch);
      if (connectedSwitch == null) {
        missingId = "connectedSwitch";
        break missingId;
      }

      TextView connectedTitle = rootView.findViewById(R.id.connected_title);
      if (connectedTitle == null) {
        missingId = "connectedTitle";
        break missingId;
      }

      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        missingId = "emptyView";
        break missingId;
      }

      TextView recordButton = rootView.findViewById(R.id.record_button);
      if (recordButton == null) {
        missingId = "recordButton";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      LinearLayout unconnectedRow = rootView.findViewById(R.id.unconnected_row);
      if (unconnectedRow == null) {
        missingId = "unconnectedRow";
        break missingId;
      }

      SwitchView unconnectedSwitch = rootView.findViewById(R.id.unconnected_switch);
      if (unconnectedSwitch == null) {
        missingId = "unconnectedSwitch";
        break missingId;
      }

      TextView unconnectedTitle = rootView.findViewById(R.id.unconnected_title);
      if (unconnectedTitle == null) {
        missingId = "unconnectedTitle";
        break missingId;
      }

      return new MsgSettingBinding((LinearLayout) rootView, addButton, back, connectedRow,
          connectedSwitch, connectedTitle, emptyView, recordButton, recyclerView, unconnectedRow,
          unconnectedSwitch, unconnectedTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
