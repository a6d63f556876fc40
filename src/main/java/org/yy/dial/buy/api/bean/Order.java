/*
 * Carries the server's payment-order reply: the order id plus prepay, signature, app, partner,
 * package, timestamp and nonce strings.
 */
package org.yy.dial.buy.api.bean;

public class Order {

    public String orderId;

    public String prepayId;

    public String sign;

    public String appId;

    public String partnerId;

    public String packageValue;

    public String timeStamp;

    public String nonceStr;
}
