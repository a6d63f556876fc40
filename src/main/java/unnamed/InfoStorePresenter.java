/*
 * Appends each Info delivered to onResult to the dialog's info list, then passes the same Info to
 * the dialog's addInfo.
 */
package unnamed;

import org.yy.dial.bean.Info;

public class InfoStorePresenter implements Callback3<Info> {

    public final AddCustomDialog store;

    public InfoStorePresenter(AddCustomDialog addCustomDialog) {
        this.store = addCustomDialog;
    }

    @Override
    public void onResult(Info info) {
        AddCustomDialog.getInfos(store).add(info);
        AddCustomDialog.addInfo(store, info);
    }
}
