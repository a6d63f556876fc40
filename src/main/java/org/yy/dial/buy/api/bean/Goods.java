/*
 * Describes one purchasable item: id, name, expiry, price and code.
 */
package org.yy.dial.buy.api.bean;

public class Goods {

    public String _id;

    public String name;

    public String expire_time;

    public String price;

    public String code;
}
