package org.yy.dial.base.api.bean;

/**
 * Bean carrying only the current page number.
 */
public class Page {
    public int page;// #当前页码
}
