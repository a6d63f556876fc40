package org.yy.dial.bean;

/**
 * Daily totals keyed by a date string whose format is set by callers. All counters start at 0.
 */
public class DailyReport {
    public Long id = null;

    public String date;

    // 总量
    public int total = 0;
    // 接通
    public int connected = 0;
    // 成交
    public int custom = 0;
    // 时长
    public int duration = 0;
    // 成交客户的时长
    public int cDuration = 0;

    /**
     * 0 by default, so a new report counts as not synced.
     */
    public int sync = 0; //是否已经同步

    /**
     * Field-by-field constructor that keeps the same order as the fields.
     */
    public DailyReport(Long id, String date, int total, int connected, int custom, int duration,
                       int cDuration, int sync) {
        this.id = id;
        this.date = date;
        this.total = total;
        this.connected = connected;
        this.custom = custom;
        this.duration = duration;
        this.cDuration = cDuration;
        this.sync = sync;
    }

    public DailyReport() {
    }

    /**
     * The accessor uses an upper-case C for the field cDuration.
     */
    public int getCDuration() {
        return this.cDuration;
    }

    public int getConnected() {
        return this.connected;
    }

    public int getCustom() {
        return this.custom;
    }

    public String getDate() {
        return this.date;
    }

    public int getDuration() {
        return this.duration;
    }

    public Long getId() {
        return this.id;
    }

    public int getSync() {
        return this.sync;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCDuration(int cDuration) {
        this.cDuration = cDuration;
    }

    public void setConnected(int connected) {
        this.connected = connected;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
