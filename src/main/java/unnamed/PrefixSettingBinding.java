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

/**
 * Binding for prefix_setting.
 */
public final class PrefixSettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addSim1Button;

  @NonNull
  public final TextView addSim2Button;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView sim1List;

  @NonNull
  public final RecyclerView sim2List;

  public PrefixSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView addSim1Button,
      @NonNull TextView addSim2Button, @NonNull ImageView backButton,
      @NonNull RecyclerView sim1List, @NonNull RecyclerView sim2List) {
    this.rootView = rootView;
    this.addSim1Button = addSim1Button;
    this.addSim2Button = addSim2Button;
    this.backButton = backButton;
    this.sim1List = sim1List;
    this.sim2List = sim2List;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefixSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefixSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prefix_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefixSettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView addSim1Button = rootView.findViewById(R.id.add_sim1_button);
      if (addSim1Button == null) {
        missingId = "addSim1Button";
        break missingId;
      }

      TextView addSim2Button = rootView.findViewById(R.id.add_sim2_button);
      if (addSim2Button == null) {
        missingId = "addSim2Button";
        break missingId;
      }

      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      RecyclerView sim1List = rootView.findViewById(R.id.sim1_list);
      if (sim1List == null) {
        missingId = "sim1List";
        break missingId;
      }

      RecyclerView sim2List = rootView.findViewById(R.id.sim2_list);
      if (sim2List == null) {
        missingId = "sim2List";
        break missingId;
      }

      return new PrefixSettingBinding((LinearLayout) rootView, addSim1Button, addSim2Button,
          backButton, sim1List, sim2List);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
