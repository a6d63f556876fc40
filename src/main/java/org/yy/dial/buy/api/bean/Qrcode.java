/*
 * Holds a payment QR code string and the order id it belongs to.
 */
package org.yy.dial.buy.api.bean;

public class Qrcode {

    public String code;

    public String orderId;
}
