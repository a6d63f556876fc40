package unnamed;

import android.content.Context;
import android.view.View;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown while a list loads; taps on it do not reload.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading_callback;
    }

    @Override
    protected boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
