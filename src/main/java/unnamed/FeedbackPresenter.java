package unnamed;

import com.egn.dial.R;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseRepository;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.fb.api.FeedbackApi;
import org.yy.dial.fb.api.bean.Feedback;

/**
 * Sends a feedback text to the server (api/fb). The feedback screen closes at once, so the
 * outcome is shown as a toast.
 */
public class FeedbackPresenter extends BaseRepository {

    public FeedbackApi api;

    public FeedbackPresenter() {
        api = ApiRetrofit.getInstance().getApi(FeedbackApi.class);
    }

    public void submit(Feedback feedback) {
        addSubscription(api.feedback(feedback), new BaseSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                ToastUtils.show(R.string.feedback_success);
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        });
    }
}
