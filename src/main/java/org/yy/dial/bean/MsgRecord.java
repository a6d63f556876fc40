package org.yy.dial.bean;

/**
 * One message sent to a Custom, linked through customId and the number used.
 */
public class MsgRecord {
    public Long id = null;
    /**
     * Stays -1 until a time is set.
     */
    public long time = -1L; // 开始时间
    public String content; // 内容
    public String number; // 所拨打的手机号码
    public long customId; // 所拨打的CustomId

    /**
     * Field-by-field constructor in field order.
     */
    public MsgRecord(Long id, long time, String content, String number, long customId) {
        this.id = id;
        this.time = time;
        this.content = content;
        this.number = number;
        this.customId = customId;
    }

    public MsgRecord() {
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

    public String getNumber() {
        return this.number;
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

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
