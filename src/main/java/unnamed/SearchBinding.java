/*
 * View binding for the search screen. inflate() builds activity_search, and bind() requires the
 * delete button, text field, result list and search-or-cancel button, plus the background and icon
 * views. Each id is checked in a fixed order, and the first absent one ends the lookup with a
 * NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

public final class SearchBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView searchOrCancelBtn;

  public SearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton deleteBtn,
      @NonNull EditText edittext, @NonNull RecyclerView recyclerview, @NonNull View searchBg,
      @NonNull ImageView searchIV, @NonNull TextView searchOrCancelBtn) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.edittext = edittext;
    this.recyclerview = recyclerview;
    this.searchOrCancelBtn = searchOrCancelBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML cannot be turned into
    // layout params and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so bind() receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must be non-null here despite @Nullable, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed. For
    // example, a layout lacking searchIV passes the first four lookups and then fails with Missing
    // required view with ID: searchIV.
    missingId: {
      missingId = "deleteBtn";
      ImageButton deleteBtn = rootView.findViewById(R.id.deleteBtn);
      if (deleteBtn == null) {
        break missingId;
      }

      missingId = "edittext";
      EditText edittext = rootView.findViewById(R.id.edittext);
      if (edittext == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "searchBg";
      View searchBg = rootView.findViewById(R.id.searchBg);
      if (searchBg == null) {
        break missingId;
      }

      missingId = "searchIV";
      ImageView searchIV = rootView.findViewById(R.id.searchIV);
      if (searchIV == null) {
        break missingId;
      }

      missingId = "searchOrCancelBtn";
      TextView searchOrCancelBtn = rootView.findViewById(R.id.searchOrCancelBtn);
      if (searchOrCancelBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new SearchBinding((ConstraintLayout) rootView, deleteBtn, edittext, recyclerview,
          searchBg, searchIV, searchOrCancelBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
