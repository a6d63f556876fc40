package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

/**
 * Binding for activity_all_search.
 */
public final class ActivityAllSearchBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView searchActionText;

  @NonNull
  public final EditText searchEdit;

  public ActivityAllSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteButton,
      @NonNull RecyclerView resultList, @NonNull TextView searchActionText,
      @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.resultList = resultList;
    this.searchActionText = searchActionText;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSearchBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        missingId = "deleteButton";
        break missingId;
      }

      RecyclerView resultList = rootView.findViewById(R.id.result_list);
      if (resultList == null) {
        missingId = "resultList";
        break missingId;
      }

      TextView searchActionText = rootView.findViewById(R.id.search_action_text);
      if (searchActionText == null) {
        missingId = "searchActionText";
        break missingId;
      }

      EditText searchEdit = rootView.findViewById(R.id.search_edit);
      if (searchEdit == null) {
        missingId = "searchEdit";
        break missingId;
      }

      return new ActivityAllSearchBinding((LinearLayout) rootView, deleteButton, resultList,
          searchActionText, searchEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
