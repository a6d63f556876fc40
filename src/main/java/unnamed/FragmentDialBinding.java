/*
 * Binds the dial screen layout to typed view references. inflate creates the layout and may attach
 * it, then bind looks up each required child by ID. bind checks the views one after another and
 * stops at the first absent one, throwing with that view's name. The binding is built only when
 * all thirteen lookups succeed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.egn.dial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.dial.view.BtnIconText;

/**
 * Instances come from bind or inflate, which give every stored field a non-null view; the fields
 * are final and set once.
 */
public final class FragmentDialBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BtnIconText btnFetch;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Button dialBtn;

  @NonNull
  public final BtnIconText exportBtn;

  @NonNull
  public final Button importBtn;

  @NonNull
  public final SwipeMenuRecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BtnIconText searchBtn;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDial;

  public FragmentDialBinding(@NonNull ConstraintLayout root, @NonNull BtnIconText btnFetch,
      @NonNull ImageView btnMore, @NonNull Button dialBtn, @NonNull BtnIconText exportBtn,
      @NonNull Button importBtn, @NonNull SwipeMenuRecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View reportBg,
      @NonNull BtnIconText searchBtn, @NonNull View titleBg, @NonNull TextView titleTV,
      @NonNull TextView tvConnected, @NonNull TextView tvDial) {
    this.root = root;
    this.btnFetch = btnFetch;
    this.btnMore = btnMore;
    this.dialBtn = dialBtn;
    this.exportBtn = exportBtn;
    this.importBtn = importBtn;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchBtn = searchBtn;
    this.tvConnected = tvConnected;
    this.tvDial = tvDial;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand still applies the parent's layout
    // params, while inflate returns the layout root itself instead of the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialBinding bind(@NonNull View rootView) {
    // missingId is reassigned before each lookup, so when a break leaves the labeled block it
    // names the view that was not found. For example, if btn_more is absent the exception message
    // ends with "btnMore", not with the resource ID name.
    String missingId;
    missingId: {
      missingId = "btnFetch";
      BtnIconText btnFetch = rootView.findViewById(R.id.btn_fetch);
      if (btnFetch == null) {
        break missingId;
      }

      missingId = "btnMore";
      ImageView btnMore = rootView.findViewById(R.id.btn_more);
      if (btnMore == null) {
        break missingId;
      }

      missingId = "dialBtn";
      Button dialBtn = rootView.findViewById(R.id.dialBtn);
      if (dialBtn == null) {
        break missingId;
      }

      missingId = "exportBtn";
      BtnIconText exportBtn = rootView.findViewById(R.id.exportBtn);
      if (exportBtn == null) {
        break missingId;
      }

      missingId = "importBtn";
      Button importBtn = rootView.findViewById(R.id.importBtn);
      if (importBtn == null) {
        break missingId;
      }

      missingId = "recyclerview";
      SwipeMenuRecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "reportBg";
      View reportBg = rootView.findViewById(R.id.report_bg);
      if (reportBg == null) {
        break missingId;
      }

      missingId = "searchBtn";
      BtnIconText searchBtn = rootView.findViewById(R.id.searchBtn);
      if (searchBtn == null) {
        break missingId;
      }

      missingId = "titleBg";
      View titleBg = rootView.findViewById(R.id.titleBg);
      if (titleBg == null) {
        break missingId;
      }

      missingId = "titleTV";
      TextView titleTV = rootView.findViewById(R.id.titleTV);
      if (titleTV == null) {
        break missingId;
      }

      missingId = "tvConnected";
      TextView tvConnected = rootView.findViewById(R.id.tv_connected);
      if (tvConnected == null) {
        break missingId;
      }

      missingId = "tvDial";
      TextView tvDial = rootView.findViewById(R.id.tv_dial);
      if (tvDial == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentDialBinding((ConstraintLayout) rootView, btnFetch, btnMore, dialBtn,
          exportBtn, importBtn, recyclerview, refreshLayout, reportBg, searchBtn, titleBg, titleTV,
          tvConnected, tvDial);
    }
    // This line is reached only through a break, since a complete block returns first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
