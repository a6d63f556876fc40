package unnamed;

import android.content.DialogInterface;

import org.yy.dial.dial.auto.unknown.UnknownFragment;

public class CallFilterDismissListener implements DialogInterface.OnDismissListener {

    public final UnknownFragment fragment;

    public CallFilterDismissListener(UnknownFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Filtering is switched off whenever the dialog closes, however it was dismissed.
        UnknownFragment.getBinding(fragment).callFilter.setFilterring(false);
    }
}
