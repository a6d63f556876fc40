package org.yy.dial.base.api;

import com.egn.dial.R;

import rx.Subscriber;

import unnamed.ToastUtils;

public abstract class BaseSubscriber<T> extends Subscriber<T> {

    public Object dataWhenFail;

    public abstract void onSuccess(T result);

    public abstract void onError(int code, String message);


    @Override
    public void onCompleted() {
    }

    /**
     * Any stream error, network or parsing, becomes code -1110 with the net_error text.
     */
    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onError(-1110, ToastUtils.getString(R.string.net_error));
    }

    /**
     * A BaseResponse with status other than 200 goes to onError with the server's status and
     * message, keeping its data in dataWhenFail. Any other result type always counts as success.
     */
    @Override
    public void onNext(T result) {
        if (result instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) result;
            if (BaseResponse.resultOk(response)) {
                onSuccess(result);
            } else {
                dataWhenFail = response.data;
                onError(response.status, response.message);
            }
        } else {
            onSuccess(result);
        }
    }

}
