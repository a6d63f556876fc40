package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.yy.dial.view.FilterItem;

/**
 * Binding for unknown_fragment.
 */
public final class UnknownFragmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FilterItem callFilter;

  @NonNull
  public final FilterItem customFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FilterItem wechatFilter;

  public UnknownFragmentBinding(@NonNull LinearLayout rootView, @NonNull FilterItem callFilter,
      @NonNull FilterItem customFilter, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FilterItem wechatFilter) {
    this.rootView = rootView;
    this.callFilter = callFilter;
    this.customFilter = customFilter;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.wechatFilter = wechatFilter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnknownFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnknownFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unknown_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnknownFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      FilterItem callFilter = rootView.findViewById(R.id.call_filter);
      if (callFilter == null) {
        missingId = "callFilter";
        break missingId;
      }

      FilterItem customFilter = rootView.findViewById(R.id.custom_filter);
      if (customFilter == null) {
        missingId = "customFilter";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        missingId = "refreshLayout";
        break missingId;
      }

      FilterItem wechatFilter = rootView.findViewById(R.id.wechat_filter);
      if (wechatFilter == null) {
        missingId = "wechatFilter";
        break missingId;
      }

      return new UnknownFragmentBinding((LinearLayout) rootView, callFilter, customFilter,
          recyclerView, refreshLayout, wechatFilter);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
