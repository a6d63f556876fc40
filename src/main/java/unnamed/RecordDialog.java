package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.egn.dial.R;

import org.yy.dial.bean.Record;

/**
 * Shows one follow-up record and offers to delete it; the delete button hands the record to the
 * listener.
 */
public class RecordDialog<T extends Record> {
    public AlertDialog dialog;

    public RecordDialog(Context context, final T record, final Callback3<T> deleteListener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(TimeFormatter.format(record.getTime(), "yyyy-MM-dd HH:mm"))
                .setMessage(record.getContent())
                .setPositiveButton(R.string.delete, (d, which) -> {
                    d.dismiss();
                    if (deleteListener != null) {
                        deleteListener.onResult(record);
                    }
                })
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
