package unnamed;

import android.content.Context;

import java.util.List;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseRepository;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.bean.Collection;
import org.yy.dial.cloud.api.CloudApi;
import org.yy.dial.cloud.api.bean.Cloud;

/**
 * Team cloud screen: the cloud info, then the team's task lists page by page (pages from 0).
 */
public class CloudPresenter extends BaseRepository {

    public static final int PAGE_SIZE = 20;

    public CloudView view;
    public CloudApi api;
    public int page = 0;

    public CloudPresenter(CloudView view) {
        this.view = view;
        api = ApiRetrofit.getInstance().getApi(CloudApi.class);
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

    public void refresh() {
        addSubscription(api.tasks(0), new BaseSubscriber<BaseResponse<List<Collection>>>() {
            @Override
            public void onError(int code, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<Collection>> response) {
                page = 0;
                List<Collection> list = response.data;
                if (list == null || list.isEmpty()) {
                    view.showEmptyState();
                    return;
                }
                view.replaceCollections(list);
                if (list.size() < PAGE_SIZE) {
                    view.showNoMoreData();
                }
            }
        });
    }

    public void loadMore() {
        addSubscription(api.tasks(page + 1), new BaseSubscriber<BaseResponse<List<Collection>>>() {
            @Override
            public void onError(int code, String msg) {
                view.showError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<Collection>> response) {
                List<Collection> list = response.data;
                if (list == null || list.isEmpty()) {
                    view.showNoMoreData();
                    return;
                }
                page++;
                view.appendCollections(list);
                if (list.size() < PAGE_SIZE) {
                    view.showNoMoreData();
                }
            }
        });
    }

    public void destroy() {
        onUnsubscribe();
    }

    public interface CloudView {
        void showCloudInfo(Cloud cloud);

        void replaceCollections(List<Collection> list);

        void appendCollections(List<Collection> list);

        void showEmptyState();

        void showNoMoreData();

        void showError(String msg);

        Context getContext();
    }
}
