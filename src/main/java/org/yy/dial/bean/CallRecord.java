package org.yy.dial.bean;

/**
 * One dialled number with its call result, stored in CALL_RECORD through CallRecordDao.
 */
public class CallRecord {
    public Long id = null;
    public String number; // 电话号码
    public long time; // 拨打时间
    public int duration; // 时长
    public int status; // 拨打状态

    /**
     * Selection in the record list; not stored.
     */
    public transient boolean selected = false;

    public CallRecord(Long id, String number, long time, int duration, int status) {
        this.id = id;
        this.number = number;
        this.time = time;
        this.duration = duration;
        this.status = status;
    }

    public CallRecord() {
    }

    public int getDuration() {
        return this.duration;
    }

    public Long getId() {
        return this.id;
    }

    public String getNumber() {
        return this.number;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTime() {
        return this.time;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
