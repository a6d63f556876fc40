/*
 * Base cursor adapter that inflates one layout for list rows and another for drop-down rows,
 * leaving the binding of data to subclasses.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LayoutCursorAdapter extends CursorAdapter {
    public int layoutResId;
    /**
     * Starts equal to layoutResId but is read only by newDropDownView, so changing it alters
     * drop-down rows alone.
     */
    public int layoutResIdCopy;
    public LayoutInflater inflater;

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        layoutResId = layout;
        layoutResIdCopy = layout;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Attach is false because the adapter view adds the row itself.
        return inflater.inflate(layoutResId, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(layoutResIdCopy, parent, false);
    }
}
