/*
 * Builds a holder for the views of the activity_photo layout, which include a camera PreviewView,
 * three image buttons, a text field and an import button. The inflate methods create the root view
 * detached, attach it to the parent only on request, and then call bind. bind looks up eleven
 * children by ID in a fixed order and either builds the instance or throws a NullPointerException
 * naming the first missing ID. Three of the views it requires are checked for presence but not
 * stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.egn.dial.R;

/**
 * A view binding for the activity_photo.xml layout file.
 *
 * <p>An instance of this class can be obtained by calling
 * {@link PhotoBinding#inflate(LayoutInflater)} or
 * {@link PhotoBinding#inflate(LayoutInflater,ViewGroup,boolean)}.
 */
public final class PhotoBinding {
  public final ConstraintLayout rootView;

  public final ImageButton backButton;

  public final ImageButton btnGallery;

  public final ImageButton btnScan;

  public final ImageButton btnTakePhoto;

  public final EditText editText;

  public final Button importButton;

  public final PreviewView previewView;

  public final View viewMask;

  /**
   * Of the twelve views received, nine are kept; bgBottom, titleBg and titleTV are dropped.
   */
  public PhotoBinding(ConstraintLayout rootView, ImageButton backButton,
      View bgBottom, ImageButton btnGallery, ImageButton btnScan,
      ImageButton btnTakePhoto, EditText edit, Button importBtn,
      PreviewView previewview, View titleBg, TextView titleTV,
      View viewMask) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnGallery = btnGallery;
    this.btnScan = btnScan;
    this.btnTakePhoto = btnTakePhoto;
    this.editText = edit;
    this.importButton = importBtn;
    this.previewView = previewview;
    this.viewMask = viewMask;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Using the parent only for layout parameters here avoids adding the root twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent. The one-argument inflate passes null with false,
      // so it skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  public static PhotoBinding bind(View rootView) {
    // Looks up the views in order; the first one missing is named in the exception.
    String missingId;
    // Lookups run top to bottom, and the first null breaks to the throw below. For example, if
    // btn_scan is absent, backBtn, bgBottom and btnGallery are found, and then the exception reads
    // "Missing required view with ID: btnScan". The return is reached only when all eleven views
    // are found.
    missingId: {
      missingId = "backBtn";
      ImageButton backButton = rootView.findViewById(R.id.backBtn);
      if (backButton == null) {
        break missingId;
      }

      missingId = "bgBottom";
      View bgBottom = rootView.findViewById(R.id.bg_bottom);
      if (bgBottom == null) {
        break missingId;
      }

      missingId = "btnGallery";
      ImageButton btnGallery = rootView.findViewById(R.id.btn_gallery);
      if (btnGallery == null) {
        break missingId;
      }

      missingId = "btnScan";
      ImageButton btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      missingId = "btnTakePhoto";
      ImageButton btnTakePhoto = rootView.findViewById(R.id.btn_take_photo);
      if (btnTakePhoto == null) {
        break missingId;
      }

      missingId = "edit";
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "importBtn";
      Button importBtn = rootView.findViewById(R.id.importBtn);
      if (importBtn == null) {
        break missingId;
      }

      missingId = "previewview";
      PreviewView previewview = rootView.findViewById(R.id.previewview);
      if (previewview == null) {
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

      missingId = "viewMask";
      View viewMask = rootView.findViewById(R.id.view_mask);
      if (viewMask == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new PhotoBinding((ConstraintLayout) rootView, backButton, bgBottom, btnGallery,
          btnScan, btnTakePhoto, edit, importBtn, previewview, titleBg, titleTV, viewMask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
