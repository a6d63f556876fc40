/*
 * Body for the wxlogin endpoint, carrying only the code given at construction.
 */
package org.yy.dial.login.api.bean;

public class WxLoginBody {
    public String code;

    public WxLoginBody(String code) {
        this.code = code;
    }
}
