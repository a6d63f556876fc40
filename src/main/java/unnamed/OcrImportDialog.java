/*
 * Non-cancelable dialog that shows a bitmap above a list of recognised text items, each with a
 * checked flag. Tapping an item marks it checked, refreshes its row and sends just that label to
 * the listener at once. OK dismisses the dialog and sends every label that is still unchecked;
 * cancel only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OcrImportDialog extends Dialog {
    public ResultDialogBinding binding;
    public Bitmap bitmap;
    public Callback3 listener;
    public OcrResultAdapter adapter;
    public List<LabeledToggle> items;

    public OcrImportDialog(Context context, Bitmap bitmap, List<LabeledToggle> wordList, Callback3 listener) {
        super(context);
        // Makes the window background transparent, so only the dialog layout's own background
        // shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.listener = listener;
        this.bitmap = bitmap;
        this.items = wordList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bitmap_ocr_import);
        setCancelable(false);
        binding = ResultDialogBinding.bind(findViewById(R.id.rootView));
        binding.imageView.setImageBitmap(bitmap);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onResult(getUnselectedTexts());
            }
        });

        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OcrResultAdapter(items, new Callback3<LabeledToggle>() {
            @Override
            public void onResult(LabeledToggle label) {
                // Marking the item checked keeps its label out of the list that OK sends later, so
                // the label is not delivered twice.
                label.checked = true;
                // The row position comes from indexOf, so the adapter must pass back the element
                // from this same items list.
                adapter.refreshItem(items.indexOf(label));
                listener.onResult(Arrays.asList(label.label));
            }
        });
        binding.resultList.setAdapter(adapter);
    }

    /**
     * Keeps the order of items, and returns an empty list once every item has been tapped.
     */
    public final List<String> getUnselectedTexts() {
        List<String> unselectedTexts = new ArrayList<>();
        for (LabeledToggle item : items) {
            if (!item.checked) {
                unselectedTexts.add(item.label);
            }
        }
        return unselectedTexts;
    }
}
