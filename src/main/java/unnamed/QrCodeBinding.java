/*
 * Binds the QR-code dialog layout: bind looks up four required child views by id and throws naming
 * the first one missing; otherwise it builds a binding that keeps the OK button and the QR image
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.egn.dial.R;

public final class QrCodeBinding {
    public final Button btnOk;

    public final ImageView imgQrcode;

    public QrCodeBinding(LinearLayout rootView, Button btnOk, ImageView imgQrcode,
            LinearLayout rootView2, TextView title) {
        this.btnOk = btnOk;
        this.imgQrcode = imgQrcode;
    }

    public static QrCodeBinding bind(View view) {
        String missingId;
        // Each failed lookup records the missing view's name and breaks out of this block to the
        // throw below; only a full set of views returns from inside it.
        missingId: {
            Button btnOk = view.findViewById(R.id.btn_ok);
            if (btnOk == null) {
                missingId = "btnOk";
                break missingId;
            }
            ImageView imgQrcode = view.findViewById(R.id.img_qrcode);
            if (imgQrcode == null) {
                missingId = "imgQrcode";
                break missingId;
            }
            LinearLayout rootView = view.findViewById(R.id.rootView);
            if (rootView == null) {
                missingId = "rootView";
                break missingId;
            }
            TextView title = view.findViewById(R.id.title);
            if (title == null) {
                missingId = "title";
                break missingId;
            }
            // The view passed to bind must itself be a LinearLayout, or this cast throws.
            return new QrCodeBinding((LinearLayout) view, btnOk, imgQrcode, rootView, title);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
