package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AlertController;

/**
 * Dialog that routes layout, title and key events through an AlertController; it is meant to be
 * used on the UI thread.
 */
@UiThread
public class AlertDialog2 extends PopupDialog implements DialogInterface {

    public final AlertController alert;

    public AlertDialog2(@NonNull Context context, @StyleRes int themeResId) {
        super(context, resolveThemeId(context, themeResId));
        alert = new AlertController(getContext(), this, getWindow());
    }

    /**
     * IDs whose top byte is 0x01 or higher are used as they are. Smaller values, including 0, fall
     * back to the theme's alertDialogTheme attribute. For example, 0x7f0e0001 has a top byte of
     * 0x7f and passes through, while 0 is resolved.
     */
    public static int resolveThemeId(Context context, int themeId) {
        if (((themeId >>> 24) & 0xff) >= 0x01) {
            // start of real resource IDs.
            return themeId;
        } else {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(AttrIds.alertDialogTheme, outValue, true);
            return outValue.resourceId;
        }
    }

    /**
     * Returns a {@link ListView} used to show items in the alert dialog.
     *
     * @return a {@link ListView} used to show items in the alert dialog
     */
    public ListView getListView() {
        return alert.a();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alert.b();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller sees key presses first; only the keys it leaves unhandled reach the
        // default dialog handling.
        if (alert.a(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown, so the controller sees both halves of a key event.
        if (alert.b(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Updates both the window title and the controller title, so the two stay in step.
        super.setTitle(title);
        alert.b(title);
    }


    /**
     * Builder for {@link AlertDialog2}.
     */
    public static class Builder {
        public final AlertController.AlertParams params;
        public final int themeResId;

        /**
         * Creates a builder with the default dialog theme.
         *
         * @param context the builder context
         */
        public Builder(@NonNull Context context) {
            // Resolves 0 here, so this builder stores a real theme ID. Resolving it again later
            // returns the same ID unchanged.
            this(context, resolveThemeId(context, 0));
        }

        /**
         * Creates a builder using a specified theme resource.
         *
         * @param context the builder context
         * @param themeResId the resource ID of the theme against which to inflate
         *                   this dialog, or {@code 0} to use the alertDialogTheme attribute
         */
        public Builder(@NonNull Context context, @StyleRes int themeResId) {
            // Wraps the context in the resolved theme so dialogs and views built from it use that
            // theme.
            params = new AlertController.AlertParams(new ContextThemeWrapper(
                context, resolveThemeId(context, themeResId)));
            // Stores the ID as given; the AlertDialog2 constructor in create() resolves it again
            // to the same theme.
            this.themeResId = themeResId;
        }

        /**
         * Returns a {@link Context} with the appropriate theme for dialogs created by this
         * builder. Applications should use this Context for obtaining LayoutInflaters
         * for inflating views that will be used in the resulting dialogs, as it will cause
         * views to be inflated with the correct theme.
         *
         * @return A Context for built Dialogs.
         */
        public Context getContext2() {
            return params.a;
        }

        /**
         * Sets the title to display in the dialog.
         */
        public Builder setTitle2(CharSequence title) {
            params.f = title;
            return this;
        }

        /**
         * Sets view displayed by the dialog.
         *
         * @param view the view to display in the dialog
         */
        public Builder setView(View view) {
            params.g = view;
            return this;
        }

        /**
         * Set the drawable to be used in the dialog.
         *
         * @return This builder object to allow for chaining of calls to set methods
         */
        public Builder setIcon(@Nullable Drawable icon) {
            params.d = icon;
            return this;
        }

        /**
         * Adds an on key listener to the dialog.
         *
         * @return This builder object to allow for chaining of calls to set methods
         */
        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
            params.u = onKeyListener;
            return this;
        }

        /**
         * Sets a list of items, which are supplied by the given {@link ListAdapter}.
         *
         * @param adapter the {@link ListAdapter} to supply the list of items
         */
        public Builder setAdapter(final ListAdapter adapter, final OnClickListener listener) {
            params.w = adapter;
            params.x = listener;
            return this;
        }

        /**
         * Sets a list of items to be displayed in the dialog as the content, you will be notified of
         * the selected item via the supplied listener.
         *
         * @param adapter The {@link ListAdapter} to supply the list of items
         * @param checkedItem specifies which item is checked.
         * @param listener notified when an item on the list is clicked.
         *
         * @return This builder object to allow for chaining of calls to set methods
         */
        public Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem,
                final OnClickListener listener) {
            // Writes the same two fields as setAdapter, so whichever call comes last supplies the
            // adapter and listener.
            params.w = adapter;
            params.x = listener;
            params.I = checkedItem;
            params.H = true;
            return this;
        }

        /**
         * Creates an {@link AlertDialog2} with the arguments supplied to this
         * builder.
         * <p>
         * Calling this method does not display the dialog.
         */
        public AlertDialog2 create() {
            // Context has already been wrapped with the appropriate theme.
            final AlertDialog2 dialog = new AlertDialog2(params.a, themeResId);
            // The builder's params go to the new dialog's controller before the cancel and
            // listener settings below are applied.
            params.apply(dialog.alert);
            dialog.setCancelable(params.r);
            // The flag passed to setCancelable also turns on cancel when touching outside. When it
            // is false, that setting is not touched here.
            if (params.r) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // The cancel and dismiss listeners are set even when null.
            dialog.setOnCancelListener(params.s);
            dialog.setOnDismissListener(params.t);
            OnKeyListener onKeyListener = params.u;
            // A null key listener is skipped, so the dialog keeps whatever key listener it already
            // has.
            if (onKeyListener != null) {
                dialog.setOnKeyListener(onKeyListener);
            }
            return dialog;
        }
    }
}
