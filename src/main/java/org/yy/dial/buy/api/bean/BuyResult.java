/*
 * Holds the payment-check outcome: a paid flag and the updated user info.
 */
package org.yy.dial.buy.api.bean;

import org.yy.dial.login.api.bean.User;

public class BuyResult {

    // 是否成功
    public boolean pay_status;

    // 用户信息
    public User user;
}
