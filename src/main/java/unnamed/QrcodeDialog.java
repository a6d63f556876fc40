package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.egn.dial.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.yy.dial.buy.api.bean.Qrcode;

/**
 * Shows the pay QR code of an order; after paying the user taps OK and the callback checks the
 * order.
 */
public class QrcodeDialog extends Dialog {
    public static final int SIZE = 480;

    public Qrcode qrcode;
    public Callback3<Qrcode> callback;
    public QrCodeDialogBinding binding;

    public QrcodeDialog(Context context, Qrcode qrcode, Callback3<Qrcode> callback) {
        super(context);
        this.qrcode = qrcode;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_dialog);
        binding = QrCodeDialogBinding.bind(findViewById(R.id.rootView));
        binding.imgQrcode.setImageBitmap(createQrBitmap(qrcode.code, SIZE));
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnOk.setOnClickListener(v -> {
            dismiss();
            callback.onResult(qrcode);
        });
    }

    /** The text as a black-on-white QR code bitmap, or null when it cannot be encoded. */
    public static Bitmap createQrBitmap(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
