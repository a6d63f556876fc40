package org.yy.dial.bean;

/**
 * A group of phone book entries with its dial statistics. The counters are plain ints, and nothing
 * keeps them consistent with each other.
 */
public class Collection {
    /**
     * A boxed Long so that a new object can have no id yet.
     */
    public Long id = null;

    public String name;

    // 创建时间
    public long time;

    // 此分组内的电话本数量
    public int total;

    // 拨出量
    public int dialCount;

    // 接通量
    public int connectedCount;

    // 是否可以导出
    public int canExport = 1;

    // 电话接通数量
    public int callConnectedCount = 0;
    // 电话未接通数量
    public int callUnconnectedCount = 0;

    public int top = 0; // 是否已置顶

    /**
     * Defaults to 0, so a new object counts as not synced.
     */
    public int sync = 0; //是否已经同步

    public String sId;

    /**
     * A text creation time kept apart from the numeric time field.
     */
    public String create_time;

    /**
     * Field-by-field constructor that leaves create_time null.
     */
    public Collection(Long id, String name, long time, int total, int dialCount, int connectedCount,
                      int canExport, int callConnectedCount, int callUnconnectedCount, int top,
                      int sync, String sId) {
        this.id = id;
        this.name = name;
        this.time = time;
        this.total = total;
        this.dialCount = dialCount;
        this.connectedCount = connectedCount;
        this.canExport = canExport;
        this.callConnectedCount = callConnectedCount;
        this.callUnconnectedCount = callUnconnectedCount;
        this.top = top;
        this.sync = sync;
        this.sId = sId;
    }

    /**
     * Keeps the field defaults: canExport 1, top and sync 0.
     */
    public Collection() {
    }

    public int getCallConnectedCount() {
        return this.callConnectedCount;
    }

    public int getCallUnconnectedCount() {
        return this.callUnconnectedCount;
    }

    public int getCanExport() {
        return this.canExport;
    }

    public int getConnectedCount() {
        return this.connectedCount;
    }

    public int getDialCount() {
        return this.dialCount;
    }

    /**
     * Returns null for an object whose id was never set.
     */
    public Long getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSId() {
        return this.sId;
    }

    public int getSync() {
        return this.sync;
    }

    public long getTime() {
        return this.time;
    }

    public int getTop() {
        return this.top;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCallConnectedCount(int callConnectedCount) {
        this.callConnectedCount = callConnectedCount;
    }

    public void setCallUnconnectedCount(int callUnconnectedCount) {
        this.callUnconnectedCount = callUnconnectedCount;
    }

    public void setCanExport(int canExport) {
        this.canExport = canExport;
    }

    public void setConnectedCount(int connectedCount) {
        this.connectedCount = connectedCount;
    }

    public void setDialCount(int dialCount) {
        this.dialCount = dialCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSId(String sId) {
        this.sId = sId;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
