package org.yy.dial.base.api.common;

import okhttp3.ResponseBody;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseRepository;
import org.yy.dial.base.api.BaseSubscriber;

import unnamed.LogUtils;

public class CommonRepository extends BaseRepository {

    /**
     * Sends a GET to the given URL and only logs the outcome, without reading the body. The
     * subscription stays held until onUnsubscribe.
     */
    public void request(String params) {
        addSubscription(ApiRetrofit.getInstance().getApi(CommonApi.class)
                .request(params), new BaseSubscriber<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                LogUtils.d("onSuccess");
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.d("onError");
            }
        });

    }
}
