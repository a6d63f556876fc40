package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.egn.dial.R;

import org.greenrobot.eventbus.EventBus;
import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.login.api.UserApi;
import org.yy.dial.login.api.bean.ModifyBody;
import org.yy.dial.login.api.bean.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's account on the server: load it with the stored token, modify one field,
 * delete it. Results reach the callbacks (and EventBus) on the main thread.
 */
public class UserPresenter {

    public static UserApi api() {
        return ApiRetrofit.getInstance().getApi(UserApi.class);
    }

    /**
     * Sends the call; status 200 hands data to onSuccess, anything else the server's message (or
     * net_error when no answer came) to onError, both on the main thread. A cancelled call delivers
     * nothing.
     */
    public static <T> Call<BaseResponse<T>> enqueue(final Call<BaseResponse<T>> call, final SearchCallback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> c, Response<BaseResponse<T>> response) {
                final BaseResponse<T> body = response.body();
                handler.post(() -> {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (BaseResponse.resultOk(body)) {
                        callback.onSuccess(body.data);
                    } else {
                        callback.onError(body != null && !TextUtils.isEmpty(body.message)
                                ? body.message : ToastUtils.getString(R.string.net_error));
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> c, Throwable t) {
                handler.post(() -> {
                    if (!call.isCanceled()) {
                        callback.onError(ToastUtils.getString(R.string.net_error));
                    }
                });
            }
        });
        return call;
    }

    /** Loads the user the current token belongs to (user/auth). */
    public void loadUser(SearchCallback<User> callback) {
        enqueue(api().auth(), callback);
    }

    /**
     * Sends one changed field; the result is posted as ModifyEvent: type 4 with the server's user,
     * type 2 after the server's message was shown.
     */
    public void modifyUser(ModifyBody body) {
        enqueue(api().modify(body), new SearchCallback<User>() {
            @Override
            public void onSuccess(User user) {
                EventBus.getDefault().post(new ModifyEvent(4, user));
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                EventBus.getDefault().post(new ModifyEvent(2, null));
            }
        });
    }

    /** Deletes the signed-in account on the server (user/delete). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deleteAccount(SearchCallback callback) {
        enqueue((Call) api().delete(), callback);
    }
}
