/*
 * Request body shared by the login, register, reset and code endpoints. Each constructor fills
 * only some fields.
 */
package org.yy.dial.login.api.bean;

public class LoginBody {
    public String phone;
    public String code;
    public String captcha;
    public String p;
    public String to;

    public LoginBody(String phone, String p) {
        this.phone =  phone;
        this.p = p;
    }

    /**
     * The single argument is stored in phone, and the field named to is left null.
     */
    public LoginBody(String to) {
        this.phone = to;
    }

}
