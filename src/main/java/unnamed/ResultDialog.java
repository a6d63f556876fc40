package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera-scan variant of OcrImportDialog: shows the frame and its recognised lines; tapping a
 * line closes the dialog and hands that line to the callback (to dial it).
 */
public class ResultDialog extends Dialog {
    public ResultDialogBinding binding;
    public Bitmap bitmap;
    public List<LabeledToggle> items = new ArrayList<>();
    public ResultCallback<String> callback;

    public ResultDialog(Context context, Bitmap bitmap, List<String> lines, ResultCallback<String> callback) {
        super(context);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.bitmap = bitmap;
        this.callback = callback;
        for (String line : lines) {
            items.add(new LabeledToggle(line, false));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bitmap_ocr_import);
        binding = ResultDialogBinding.bind(findViewById(R.id.rootView));
        binding.imageView.setImageBitmap(bitmap);
        binding.okButton.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resultList.setAdapter(new OcrResultAdapter(items, new Callback3<LabeledToggle>() {
            @Override
            public void onResult(LabeledToggle line) {
                dismiss();
                callback.onResult(line.label);
            }
        }));
    }
}
