/*
 * One order-history entry: the purchased goods, the amount paid, the creation time and the refund
 * flag.
 */
package org.yy.dial.buy.api.bean;

public class Record {

    public String _id;

    public Goods goods_id;

    public float pay_amount;

    public String create_time;

    public boolean refund_status;
}
