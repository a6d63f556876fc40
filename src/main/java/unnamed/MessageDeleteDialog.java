package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.egn.dial.R;

/**
 * Asks before deleting an item; the item goes to the callback on confirm.
 */
public class MessageDeleteDialog<T> {
    public Context context;
    public T item;
    public Callback3<T> listener;

    public MessageDeleteDialog(Context context, T item, Callback3<T> listener) {
        this.context = context;
        this.item = item;
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.tips)
                .setMessage(R.string.delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> listener.onResult(item))
                .show();
    }
}
