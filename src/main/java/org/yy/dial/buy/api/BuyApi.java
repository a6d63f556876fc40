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

import unnamed.ApiObservable;
import unnamed.Endpoint;
import unnamed.JsonBody;

/**
 * Order history, goods list and payment calls. Both pay/order and pay/qrcode return an orderId,
 * which is what pay/check takes to learn pay_status.
 */
public interface BuyApi {

    // 订单历史
    @Endpoint("order/query")
    ApiObservable<BaseResponse<PageResult<Record>>> orderHistory(@JsonBody Page input);

    // 获取商品列表
    @Endpoint("goods/list")
    ApiObservable<BaseResponse<List<Goods>>> goods();

    // 支付订单
    @Endpoint("pay/order")
    ApiObservable<BaseResponse<Order>> order(@JsonBody ID quantity);

    // 支付二维码
    @Endpoint("pay/qrcode")
    ApiObservable<BaseResponse<Qrcode>> qrcode(@JsonBody ID quantity);

    // 支付检查
    @Endpoint("pay/check")
    ApiObservable<BaseResponse<BuyResult>> check(@JsonBody ID orderId);
}
