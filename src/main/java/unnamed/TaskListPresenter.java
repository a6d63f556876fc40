package unnamed;

import android.content.Context;

import java.util.List;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseRepository;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.bean.Collection;
import org.yy.dial.cloud.api.CloudApi;

/**
 * The team's cloud task lists page by page (pages from 0), shared by the cloud screen and the fetch
 * screen.
 */
public abstract class TaskListPresenter extends BaseRepository {

    public static final int PAGE_SIZE = 20;

    public final TaskListView listView;
    public CloudApi api;
    public int page = 0;

    public TaskListPresenter(TaskListView listView) {
        this.listView = listView;
        api = ApiRetrofit.getInstance().getApi(CloudApi.class);
    }

    public void refresh() {
        addSubscription(api.tasks(0), new BaseSubscriber<BaseResponse<List<Collection>>>() {
            @Override
            public void onError(int code, String msg) {
                listView.showError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<Collection>> response) {
                page = 0;
                List<Collection> list = response.data;
                if (list == null || list.isEmpty()) {
                    listView.showEmptyState();
                    return;
                }
                listView.replaceCollections(list);
                if (list.size() < PAGE_SIZE) {
                    listView.showNoMoreData();
                }
            }
        });
    }

    public void loadMore() {
        addSubscription(api.tasks(page + 1), new BaseSubscriber<BaseResponse<List<Collection>>>() {
            @Override
            public void onError(int code, String msg) {
                onLoadMoreError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<List<Collection>> response) {
                List<Collection> list = response.data;
                if (list == null || list.isEmpty()) {
                    listView.showNoMoreData();
                    return;
                }
                page++;
                listView.appendCollections(list);
                if (list.size() < PAGE_SIZE) {
                    listView.showNoMoreData();
                }
            }
        });
    }

    /** A failed next page; the cloud screen shows it like any error. */
    public void onLoadMoreError(String msg) {
        listView.showError(msg);
    }

    public interface TaskListView {
        void replaceCollections(List<Collection> list);

        void appendCollections(List<Collection> list);

        void showEmptyState();

        void showNoMoreData();

        void showError(String msg);

        Context getContext();
    }
}
