/*
 * User profile returned by the auth, login and modify endpoints. expire and forever decide how the
 * user screen shows expire_time.
 */
package org.yy.dial.login.api.bean;

import org.yy.dial.cloud.api.bean.Cloud;

public class User {
    public String userId;
    public String phone;
    public String avatar;
    public String nickname;
    public String expire_time;
    public Cloud cloud;
    public boolean expire;
    public boolean forever;
    public String token;

}
