/*
 * Stores the last order id with its save time as JSON under the preference "last_order". getOrder
 * returns it only if it was saved less than 300000 ms (five minutes) ago, otherwise null, and
 * clearOrder writes null.
 */
package unnamed;

import android.text.TextUtils;

import org.yy.dial.buy.api.bean.LastOrder;

/**
 * 缓存最后一笔订单
 */
public class LastOrderCache
{
    /**
     * 缓存最后一笔的操作
     */
    public void saveOrder(String orderId)
    {
        LastOrder order = new LastOrder();
        order.orderId = orderId;
        order.timeStamp = System.currentTimeMillis();

        PreferenceUtils.putString("last_order", JsonUtil.toJson(order));
    }

    public void clearOrder()
    {
        PreferenceUtils.putString("last_order", null);
    }


    /**
     * 使用最后一笔订单的逻辑条件
     * 订单5分钟内有效
     *
     * @return 获取缓存的值
     */
    public LastOrder getOrder()
    {
        String data = PreferenceUtils.getString("last_order");
        LastOrder lastOrder = null;
        if (!TextUtils.isEmpty(data))
        {
            lastOrder = JsonUtil.fromJson(data, LastOrder.class);
            // For example, saved at t, a read at t+299999 returns the order and a read at t+300000
            // returns null; an expired entry stays stored.
            if (lastOrder != null
                    && System.currentTimeMillis() - lastOrder.timeStamp < 300000)
            {
                return lastOrder;
            }
            return null;
        }
        return null;
    }
}
