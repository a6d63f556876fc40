package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.egn.dial.R;

/**
 * The share popup's QR code entry: the app's share page as a QR code to scan from another phone.
 */
public class QrcodeShareDialog extends Dialog {
    public static final String SHARE_URL = "https://dial.example/star";

    public QrCodeBinding binding;

    public QrcodeShareDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code);
        binding = QrCodeBinding.bind(findViewById(R.id.rootView));
        binding.imgQrcode.setImageBitmap(QrcodeDialog.createQrBitmap(SHARE_URL, QrcodeDialog.SIZE));
        binding.btnOk.setOnClickListener(v -> dismiss());
    }
}
