package org.yy.dial.share.bean;

/**
 * What the share popup sends: a title, a description and the link.
 */
public class SocialShare {
    public String title;
    public String des;
    public String url;

    public SocialShare(String title, String des, String url) {
        this.title = title;
        this.des = des;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public String getUrl() {
        return url;
    }
}
