/*
 * Profile modification request. The user screen sets userId and exactly one of the other fields
 * per request.
 */
package org.yy.dial.login.api.bean;

public class ModifyBody {
    public String userId;
    public String phone;
    public String pwd;
    public String nickName;
}
