/*
 * Builds a holder for the views of the activity_all_notification layout. The inflate methods
 * create the root view without attaching it, add it to the parent only when asked, and then call
 * bind. bind looks up each required child by ID and either returns a new instance or throws a
 * NullPointerException naming the first ID it could not find. The constructor receives nine views
 * but keeps only six of them: filterBg, titleBg and titleTV must be present, but they are not
 * stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.egn.dial.R;

/**
 * A view binding for the activity_all_notification.xml layout file.
 *
 * <p>An instance of this class can be obtained by calling
 * {@link AllNotificationBinding#inflate(LayoutInflater)} or
 * {@link AllNotificationBinding#inflate(LayoutInflater,ViewGroup,boolean)}.
 */
public final class AllNotificationBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final RecyclerView recyclerView;

  public final TextView tvOutOfDate;

  public final TextView tvToday;

  public final TextView tvUndo;

  /**
   * Arguments arrive in the order bind looks them up. filterBg, titleBg and titleTV are accepted
   * but dropped.
   */
  public AllNotificationBinding(ConstraintLayout rootView, ImageButton backButton,
      View filterBg, RecyclerView recyclerview, View titleBg,
      TextView titleTV, TextView tvOutOfDate, TextView tvToday,
      TextView tvUndo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerview;
    this.tvOutOfDate = tvOutOfDate;
    this.tvToday = tvToday;
    this.tvUndo = tvUndo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AllNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AllNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters without
    // attaching the view. Attaching is done separately below, so the root is added only once.
    View root = inflater.inflate(R.layout.activity_all_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
      // and false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static AllNotificationBinding bind(View rootView) {
    // Looks up the views in order; the first one missing is named in the exception.
    String missingId;
    // Each failed lookup breaks out of this block straight to the throw, so the return inside is
    // reached only when all eight views are found. For example, if filterBg is missing, missingId
    // is still "filterBg" when the break runs, and the backBtn found earlier is discarded.
    missingId: {
      missingId = "backBtn";
      ImageButton backButton = rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        break missingId;
      }

      missingId = "filterBg";
      View filterBg = rootView.findViewById(R.id.filterBg);
      if (filterBg == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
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

      missingId = "tvOutOfDate";
      TextView tvOutOfDate = rootView.findViewById(R.id.tv_out_of_date);
      if (tvOutOfDate == null) {
        break missingId;
      }

      missingId = "tvToday";
      TextView tvToday = rootView.findViewById(R.id.tv_today);
      if (tvToday == null) {
        break missingId;
      }

      missingId = "tvUndo";
      TextView tvUndo = rootView.findViewById(R.id.tv_undo);
      if (tvUndo == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type raises a
      // ClassCastException here.
      return new AllNotificationBinding((ConstraintLayout) rootView, backButton, filterBg,
          recyclerview, titleBg, titleTV, tvOutOfDate, tvToday, tvUndo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
