package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.egn.dial.R;

/**
 * Asks before a list is deleted; the callback gets the item on confirm.
 */
public class CollectionActionDialog<T> {
    public AlertDialog dialog;

    public CollectionActionDialog(Context context, final T item, final Callback3<T> callback) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.tips)
                .setMessage(R.string.delete_collection_tip)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, (d, which) -> callback.onResult(item))
                .create();
    }

    public void show() {
        dialog.show();
    }
}
