package unnamed;

import java.io.IOException;
import java.util.List;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseRepository;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.base.api.bean.ID;
import org.yy.dial.bean.Collection;
import org.yy.dial.bean.DailyReport;
import org.yy.dial.cloud.api.CloudApi;
import org.yy.dial.cloud.api.bean.Cloud;
import org.yy.dial.cloud.api.bean.ListBody;
import org.yy.dial.cloud.api.bean.UploadResult;

/**
 * Team cloud calls: cloud info and joining a team (results on the main thread through the
 * callbacks), and the uploads, which run synchronously on the caller's (worker) thread.
 */
public class CloudSyncClient extends BaseRepository {

    public CloudApi api;

    public CloudSyncClient() {
        api = ApiRetrofit.getInstance().getApi(CloudApi.class);
    }

    public void loadCloud(final SearchCallback<Cloud> callback) {
        addSubscription(api.get(), new BaseSubscriber<BaseResponse<Cloud>>() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<Cloud> response) {
                callback.onSuccess(response.data);
            }
        });
    }

    public void joinTeam(String id, final SearchCallback<Object> callback) {
        addSubscription(api.join(new ID(id)), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess(response.data);
            }
        });
    }

    public BaseResponse<UploadResult<Collection>> uploadCollections(List<Collection> list) throws IOException {
        return api.uploadTask(new ListBody<>(list)).execute().body();
    }

    public BaseResponse<UploadResult<DailyReport>> uploadReports(List<DailyReport> list) throws IOException {
        return api.uploadReport(new ListBody<>(list)).execute().body();
    }

    public void release() {
        onUnsubscribe();
    }
}
