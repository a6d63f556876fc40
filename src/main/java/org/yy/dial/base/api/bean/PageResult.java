package org.yy.dial.base.api.bean;

import java.util.List;

/**
 * One page of items together with the total count and paging position.
 */
public class PageResult<T> {
    public int total;//#总条数
    public int page;// #当前页码
    public int pageSize;//每页条数
    public List<T> data;
}
