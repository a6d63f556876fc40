package unnamed;



import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.cloud.api.bean.Cloud;

/**
 * Team cloud screen: the cloud info, then the team's task lists page by page (pages from 0).
 */
public class CloudPresenter extends TaskListPresenter {

    public CloudView view;

    public CloudPresenter(CloudView view) {
        super(view);
        this.view = view;
    }

    /** Cloud info first; the first page of lists follows once it is shown. */
    public void load() {
        addSubscription(api.get(), new BaseSubscriber<BaseResponse<Cloud>>() {
            @Override
            public void onError(int code, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Cloud> response) {
                view.showCloudInfo(response.data);
                refresh();
            }
        });
    }

    public void destroy() {
        onUnsubscribe();
    }

    public interface CloudView extends TaskListView {
        void showCloudInfo(Cloud cloud);
    }
}
