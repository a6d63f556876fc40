/*
 * Shows a list of number strings in a dialog, lets the user remove or add entries, and hands the
 * list to a SelectionListener when OK is pressed. The list given to the constructor is kept as is,
 * so removals made here change the caller's list.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

public class NumberListDialog extends Dialog {
    public List<String> numbers;
    public NumberAdapter adapter;
    public SelectionListener listener;
    public PickerDialogBinding binding;

    public NumberListDialog(Context context, List<String> data, SelectionListener listener) {
        super(context);
        // A null list becomes an empty ArrayList, so the adapter and remove calls always have a
        // list.
        if (data == null) {
            numbers = new ArrayList<>();
        } else {
            numbers = data;
        }
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_other_number);
        // findViewById finds the layout's views only after setContentView, so this order must
        // stay.
        binding = PickerDialogBinding.bind(findViewById(R.id.rootView));
        binding.rvNum.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NumberAdapter(numbers, new Callback3<String>() {
            @Override
            public void onResult(String s) {
                // List.remove(Object) drops only the first equal string, so of two identical
                // numbers one stays.
                numbers.remove(s);
                adapter.refresh();
            }
        });
        binding.rvNum.setAdapter(adapter);
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports nothing, yet removals already made stay in the list.
                dismiss();
            }
        });
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onSelected(numbers);
                }
            }
        });
        binding.btnAdd.setOnClickListener(v -> {
            InputDialog dialog = new InputDialog(getContext(), R.string.add_number, new AddNumberListener(NumberListDialog.this));
            dialog.setRequired(true);
            dialog.show();
        });
    }

    public interface SelectionListener {
        void onSelected(List<String> numbers);
    }
}
