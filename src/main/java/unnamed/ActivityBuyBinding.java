/*
 * Builds typed access to the views of the activity_buy layout. inflate creates the view tree from
 * that layout. bind then looks up 26 ids in a fixed order and calls the constructor only when
 * every lookup succeeds. The constructor keeps the root and 11 of the views as public final
 * fields. The first lookup that returns null ends the walk with a NullPointerException naming that
 * view, and each inflate or bind call yields a new instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

import org.yy.dial.view.BtnIconText;

public final class ActivityBuyBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final BtnIconText btnHistory;

  @NonNull
  public final View btnMethodWechat;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextView btnProtocol;

  @NonNull
  public final View btnQrcode;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivChooseQrcode;

  @NonNull
  public final ImageView ivChooseWechat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrice;

  public ActivityBuyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull View bgPay, @NonNull BtnIconText btnHistory, @NonNull View btnMethodWechat,
      @NonNull Button btnPay, @NonNull TextView btnProtocol, @NonNull View btnQrcode,
      @NonNull AppCompatCheckBox checkbox, @NonNull View headerMethod, @NonNull View headerProduct,
      @NonNull ImageView ivChooseQrcode, @NonNull ImageView ivChooseWechat,
      @NonNull ImageView ivMethodQr, @NonNull ImageView ivMethodWechat,
      @NonNull RecyclerView recyclerView, @NonNull View titleBg, @NonNull TextView titleTv,
      @NonNull TextView tvAgree, @NonNull TextView tvGoods, @NonNull TextView tvMethod,
      @NonNull TextView tvMethodQr, @NonNull TextView tvMethodWechat, @NonNull TextView tvMust,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnHistory = btnHistory;
    this.btnMethodWechat = btnMethodWechat;
    this.btnPay = btnPay;
    this.btnProtocol = btnProtocol;
    this.btnQrcode = btnQrcode;
    this.checkbox = checkbox;
    this.ivChooseQrcode = ivChooseQrcode;
    this.ivChooseWechat = ivChooseWechat;
    this.recyclerView = recyclerView;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the same view bind received, held as a ConstraintLayout once bind's cast has
   * succeeded.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. The tree is built detached, and without a parent the
   * inflater creates no layout params for the root element.
   */
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build layout params
    // and returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_buy, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if bind throws, the tree stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException, and that happens only after all 26 lookups pass. findViewById searches
   * rootView itself and its descendants.
   */
  @NonNull
  public static ActivityBuyBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so that a missing view can be reported.
    int id;
    String missingId;
    // The labeled block gives every failed lookup one exit: break skips the return and reaches the
    // throw, with missingId still naming the lookup that failed. Labels and variables live in
    // separate namespaces in Java, so they can share a name.
    missingId: {
      id = R.id.backBtn;
      missingId = "backBtn";
      // findViewById is generic, so assigning its result to ImageButton adds an implicit cast. A
      // view with this id but another class throws ClassCastException instead of being reported as
      // missing.
      ImageButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_pay;
      missingId = "bgPay";
      // bg_pay must exist even though the binding stores no field for it; without it bind throws
      // with "bgPay".
      View bgPay = rootView.findViewById(id);
      if (bgPay == null) {
        break missingId;
      }

      id = R.id.btn_history;
      missingId = "btnHistory";
      BtnIconText btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_method_wechat;
      missingId = "btnMethodWechat";
      View btnMethodWechat = rootView.findViewById(id);
      if (btnMethodWechat == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      missingId = "btnPay";
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_protocol;
      missingId = "btnProtocol";
      TextView btnProtocol = rootView.findViewById(id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      missingId = "btnQrcode";
      View btnQrcode = rootView.findViewById(id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.checkbox;
      missingId = "checkbox";
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.header_method;
      missingId = "headerMethod";
      View headerMethod = rootView.findViewById(id);
      if (headerMethod == null) {
        break missingId;
      }

      id = R.id.header_product;
      missingId = "headerProduct";
      View headerProduct = rootView.findViewById(id);
      if (headerProduct == null) {
        break missingId;
      }

      id = R.id.iv_choose_qrcode;
      missingId = "ivChooseQrcode";
      ImageView ivChooseQrcode = rootView.findViewById(id);
      if (ivChooseQrcode == null) {
        break missingId;
      }

      id = R.id.iv_choose_wechat;
      missingId = "ivChooseWechat";
      ImageView ivChooseWechat = rootView.findViewById(id);
      if (ivChooseWechat == null) {
        break missingId;
      }

      id = R.id.iv_method_qr;
      missingId = "ivMethodQr";
      ImageView ivMethodQr = rootView.findViewById(id);
      if (ivMethodQr == null) {
        break missingId;
      }

      id = R.id.iv_method_wechat;
      missingId = "ivMethodWechat";
      ImageView ivMethodWechat = rootView.findViewById(id);
      if (ivMethodWechat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBg;
      missingId = "titleBg";
      View titleBg = rootView.findViewById(id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.titleTV;
      // The reported name keeps the spelling titleTV while the variable is titleTv; other names
      // are camel-cased ids, e.g. btn_pay is reported as btnPay.
      missingId = "titleTV";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      missingId = "tvGoods";
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_method;
      missingId = "tvMethod";
      TextView tvMethod = rootView.findViewById(id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_method_qr;
      missingId = "tvMethodQr";
      TextView tvMethodQr = rootView.findViewById(id);
      if (tvMethodQr == null) {
        break missingId;
      }

      id = R.id.tv_method_wechat;
      missingId = "tvMethodWechat";
      TextView tvMethodWechat = rootView.findViewById(id);
      if (tvMethodWechat == null) {
        break missingId;
      }

      id = R.id.tv_must;
      missingId = "tvMust";
      TextView tvMust = rootView.findViewById(id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      // Example: if the layout lacks tv_price, the 23 lookups before it succeed, missingId becomes
      // "tvPrice", the break fires, and bind throws "Missing required view with ID: tvPrice".
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      missingId = "tvPriceTitle";
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      missingId = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type such as View or
      // TextView, so swapping two of them still compiles but wires the wrong widgets.
      return new ActivityBuyBinding((ConstraintLayout) rootView, backBtn, bgPay, btnHistory,
          btnMethodWechat, btnPay, btnProtocol, btnQrcode, checkbox, headerMethod, headerProduct,
          ivChooseQrcode, ivChooseWechat, ivMethodQr, ivMethodWechat, recyclerView, titleBg,
          titleTv, tvAgree, tvGoods, tvMethod, tvMethodQr, tvMethodWechat, tvMust, tvPrice,
          tvPriceTitle, tvPriceUnit);
    }
    // Reached only through a break, since the block ends in a return. The message carries the view
    // name only, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
