package org.yy.dial.bean;

/**
 * One call to a Custom, linked through customId. Custom.getRecords loads these for a Custom's id.
 */
public class Record {
    /**
     * Not set by the full constructor.
     */
    public String customSId;
    public Long id = null;
    /**
     * Stays -1 until a start time is set.
     */
    public long time = -1L; // 开始时间
    public int duration = 0; // 时长
    public int status; // 拨打状态
    public long customId; // 所拨打的CustomId
    public String content; // 内容

    /**
     * Field-by-field constructor that leaves customSId null.
     */
    public Record(Long id, long time, int duration, int status, long customId,String content) {
        this.id = id;
        this.time = time;
        this.duration = duration;
        this.status = status;
        this.customId = customId;
        this.content = content;
    }

    public Record() {
    }

    public String getContent() {
        return this.content;
    }

    public long getCustomId() {
        return this.customId;
    }

    public int getDuration() {
        return this.duration;
    }

    public Long getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }

    public long getTime() {
        return this.time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomId(long customId) {
        this.customId = customId;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
