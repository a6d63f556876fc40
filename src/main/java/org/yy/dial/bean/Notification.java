package org.yy.dial.bean;

/**
 * A timed entry tied to a Custom through customId.
 */
public class Notification {
    public Long id = null;
    /**
     * Stays -1 until a time is set.
     */
    public long time = -1L; // 开始时间
    public long customId; // 所拨打的CustomId
    public String content; // 内容

    public Notification(Long id, long time, long customId, String content) {
        this.id = id;
        this.time = time;
        this.customId = customId;
        this.content = content;
    }

    public Notification() {
    }

    public String getContent() {
        return this.content;
    }

    public long getCustomId() {
        return this.customId;
    }

    public Long getId() {
        return this.id;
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

    public void setId(Long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
