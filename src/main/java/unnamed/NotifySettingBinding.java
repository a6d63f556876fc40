package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

/**
 * Binding for notify_setting.
 */
public final class NotifySettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public NotifySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull Button btnTest, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnTest = btnTest;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySettingBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        missingId = "btnAdd";
        break missingId;
      }

      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        missingId = "btnBack";
        break missingId;
      }

      Button btnTest = rootView.findViewById(R.id.btn_test);
      if (btnTest == null) {
        missingId = "btnTest";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      return new NotifySettingBinding((LinearLayout) rootView, btnAdd, btnBack, btnTest,
          recyclerView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
