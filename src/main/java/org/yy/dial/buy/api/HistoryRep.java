/*
 * Fetches one page of order history through BuyApi and passes the outcome to a SearchCallback. The
 * constructor gets BuyApi from the shared ApiRetrofit instance. query builds a Page request, and
 * addSubscription from BaseRepository subscribes to it with a BaseSubscriber that relays either
 * the error message or the page data.
 */
package org.yy.dial.buy.api;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseRepository;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.base.api.bean.Page;
import org.yy.dial.base.api.bean.PageResult;
import org.yy.dial.buy.api.bean.Record;

import rx.Observable;
import unnamed.SearchCallback;

public class HistoryRep extends BaseRepository {

    /**
     * Created once in the constructor and reused for every query call.
     */
    public BuyApi api;

    public HistoryRep() {
        api = ApiRetrofit.getInstance().getApi(BuyApi.class);
    }

    public void query(int page, SearchCallback callback) {
        Page input = new Page();
        input.page = page;
        Observable<BaseResponse<PageResult<Record>>> observable = api.orderHistory(input);
        addSubscription(observable, new BaseSubscriber<BaseResponse<PageResult<Record>>>() {
            @Override
            public void onError(int code, String msg) {
                // The numeric error code is dropped here, so the callback only receives the
                // message.
                callback.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<PageResult<Record>> response) {
                callback.onSuccess(response.data);
            }
        });
    }
}
