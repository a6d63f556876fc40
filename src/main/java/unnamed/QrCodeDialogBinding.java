/*
 * Binds the QR code dialog's views. bind looks up five ids under the given root, in order, and
 * throws naming the first one that is missing. Otherwise it returns a binding that keeps the
 * cancel button, the OK button and the QR image as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

public final class QrCodeDialogBinding {
  public final Button btnCancel;

  public final Button btnOk;

  public final ImageView imgQrcode;

  public QrCodeDialogBinding(LinearLayout rootView, Button btnCancel,
      Button btnOk, ImageView imgQrcode, LinearLayout rootView2,
      TextView title) {
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgQrcode = imgQrcode;
  }

  /**
   * findViewById also checks rootView itself, so the lookup of R.id.rootView can return the passed
   * root when it carries that id. The root must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  public static QrCodeDialogBinding bind(View rootView) {
    // missingId holds the name of the view being looked up; a failed lookup breaks out with it.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "imgQrcode";
      ImageView imgQrcode = rootView.findViewById(R.id.img_qrcode);
      if (imgQrcode == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new QrCodeDialogBinding((LinearLayout) rootView, btnCancel, btnOk, imgQrcode, rootView2,
          title);
    }
    // Execution reaches this only through a break. For example, a layout without btn_ok produces
    // "Missing required view with ID: btnOk", and the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
