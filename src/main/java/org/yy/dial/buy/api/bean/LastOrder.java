/*
 * Pairs an order id with a long timestamp for the latest order.
 */
package org.yy.dial.buy.api.bean;

public class LastOrder {

    public long timeStamp;

    public String orderId;
}
