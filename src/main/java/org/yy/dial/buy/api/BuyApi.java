/*
 * Declares the Retrofit POST endpoints for buying: listing goods, paging order history, creating a
 * payment order or a payment QR code, and checking an order's payment. Each call returns an RxJava
 * Observable of the result wrapped in BaseResponse. Order and Qrcode both return an orderId, and
 * check takes an ID argument named orderId.
 */
package org.yy.dial.buy.api;

import java.util.List;

import org.yy.dial.base.api.BaseResponse;
import org.yy.dial.base.api.bean.ID;
import org.yy.dial.base.api.bean.Page;
import org.yy.dial.base.api.bean.PageResult;
import org.yy.dial.buy.api.bean.BuyResult;
import org.yy.dial.buy.api.bean.Goods;
import org.yy.dial.buy.api.bean.Order;
import org.yy.dial.buy.api.bean.Qrcode;
import org.yy.dial.buy.api.bean.Record;

import rx.Observable;
import retrofit2.http.POST;
import retrofit2.http.Body;

public interface BuyApi {

    // 订单历史
    @POST("order/query")
    Observable<BaseResponse<PageResult<Record>>> orderHistory(@Body Page input);

    // 获取商品列表
    @POST("goods/list")
    Observable<BaseResponse<List<Goods>>> goods();

    // 支付订单
    @POST("pay/order")
    Observable<BaseResponse<Order>> order(@Body ID quantity);

    // 支付二维码
    @POST("pay/qrcode")
    Observable<BaseResponse<Qrcode>> qrcode(@Body ID quantity);

    // 支付检查
    @POST("pay/check")
    Observable<BaseResponse<BuyResult>> check(@Body ID orderId);
}
