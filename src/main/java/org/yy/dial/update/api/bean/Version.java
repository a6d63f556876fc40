/*
 * Plain public fields for the Version carried in the update API's BaseResponse.
 */
package org.yy.dial.update.api.bean;

public class Version {
    public int version;
    public long size;
    public String description;
    public String apkUrl;
}
