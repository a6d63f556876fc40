package unnamed;

import com.egn.dial.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir page shown when loading failed; a tap calls the screen's reload listener.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error_callback;
    }
}
