/*
 * Shows one privacy-consent dialog and keeps the user's choice in preferences under
 * "agree_privacy". Agreeing stores the flag, dismisses the dialog, initializes Analytics2, then
 * notifies the listener passed to show followed by every registered listener. Cancelling dismisses
 * the dialog and notifies disagreement in the same order. A dismiss listener clears the stored
 * dialog, so the next show builds a fresh one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.egn.dial.R;

import java.util.ArrayList;
import java.util.List;

import org.yy.dial.web.WebActivity;

public class PrivacyDialog {
    public static PrivacyDialog INSTANCE = new PrivacyDialog();

    public BuilderDialog dialog;

    private Context dialogContext;

    /**
     * Loaded once in the constructor and later set only when the user agrees; disagreeing never
     * clears it.
     */
    public boolean agreed;

    /**
     * Long-lived listeners, notified after the per-call listener given to show.
     */
    public List<PrivacyListener> listeners = new ArrayList<>();

    public PrivacyDialog() {
        agreed = PreferenceUtils.getBoolean("agree_privacy");
    }

    public static PrivacyDialog getInstance() {
        return INSTANCE;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void addListener(PrivacyListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PrivacyListener listener) {
        listeners.remove(listener);
    }

    public void show(Context context, PrivacyListener listener) {
        // Only one dialog exists at a time. While one is open for the same context, a later call
        // reuses it and ignores its own listener.
        if (null != dialog && dialogContext == context) {
            if (!dialog.isShowing()) {
                dialog.show();
            }

            return;
        }

        // Reached when no dialog is stored or the context differs; a dialog built earlier for
        // another context is not dismissed here, only its reference is replaced.
        BuilderDialog.Builder builder = new BuilderDialog.Builder(context);
        builder.setLayout(R.layout.dialog_privacy);
        builder.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setWidth(340);
        builder.setOnClickListener2(R.id.btn_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (null != listener) {
                    listener.onDisagree();
                }

                notifyDismissed();
            }
        });
        builder.setOnClickListener2(R.id.btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both persisted and cached, so isAgreed and later constructions report agreement.
                PreferenceUtils.putBoolean("agree_privacy", true);
                agreed = true;

                dialog.dismiss();

                Analytics2.init(context.getApplicationContext());

                if (null != listener) {
                    listener.onAgree();
                }

                notifyAgreed();
            }
        });
        builder.setOnClickListener2(R.id.tv_privacy_entry, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.start(context, "https://dial.example/privacy?channel=huawei");
            }
        });
        dialog = builder.build();
        dialogContext = context;
        // Neither the back key nor a touch outside can close the dialog, so only the two buttons
        // end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Checked against the current field so that dismissing a dialog already replaced
                // by a newer show leaves the newer reference in place.
                if (PrivacyDialog.this.dialog == dialog) {
                    PrivacyDialog.this.dialog = null;
                    dialogContext = null;
                }
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void notifyAgreed() {
        for (PrivacyListener listener : listeners) {
            listener.onAgree();
        }
    }

    public final void notifyDismissed() {
        for (PrivacyListener listener : listeners) {
            listener.onDisagree();
        }
    }

    public interface PrivacyListener {
        void onAgree();

        void onDisagree();
    }
}
