package unnamed;

import java.util.List;

import org.yy.dial.custom.CustomFragment;

/**
 * Confirmation of the customer list's batch delete: deletes the chosen customers.
 */
public class ClearPhoneConfirmListener implements Callback3<Object> {
    public final CustomFragment fragment;
    public final List<org.yy.dial.bean.Custom> customs;

    public ClearPhoneConfirmListener(CustomFragment fragment, List<org.yy.dial.bean.Custom> customs) {
        this.fragment = fragment;
        this.customs = customs;
    }

    @Override
    public void onResult(Object data) {
        fragment.presenter.deleteCustoms(customs);
    }
}
