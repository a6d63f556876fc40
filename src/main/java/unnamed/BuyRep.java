package unnamed;

import java.util.List;

import org.yy.dial.base.api.ApiRetrofit;
import org.yy.dial.base.api.BaseRepository;
import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.BaseSubscriber;
import org.yy.dial.base.api.bean.ID;
import org.yy.dial.buy.api.BuyApi;
import org.yy.dial.buy.api.bean.BuyResult;
import org.yy.dial.buy.api.bean.Goods;
import org.yy.dial.buy.api.bean.Order;
import org.yy.dial.buy.api.bean.Qrcode;

import rx.Observable;

/**
 * Purchase calls of the buy screen: goods list, WeChat order, QR code order and the pay check.
 * Results (or the error message) arrive on the main thread through the callbacks.
 */
public class BuyRep extends BaseRepository {

    public BuyApi api;

    public BuyRep() {
        api = ApiRetrofit.getInstance().getApi(BuyApi.class);
    }

    public void loadGoods(SearchCallback<List<Goods>> callback) {
        request(api.goods(), callback);
    }

    public void createOrder(Goods goods, SearchCallback<Order> callback) {
        request(api.order(new ID(goods._id)), callback);
    }

    public void createQrcode(Goods goods, SearchCallback<Qrcode> callback) {
        request(api.qrcode(new ID(goods._id)), callback);
    }

    public void checkPayStatus(String orderId, SearchCallback<BuyResult> callback) {
        request(api.check(new ID(orderId)), callback);
    }

    public void release() {
        onUnsubscribe();
    }

    private <T> void request(Observable<BaseResponse<T>> observable, final SearchCallback<T> callback) {
        addSubscription(observable, new BaseSubscriber<BaseResponse<T>>() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(msg);
            }

            @Override
            public void onSuccess(BaseResponse<T> response) {
                callback.onSuccess(response.data);
            }
        });
    }
}
