package org.yy.dial.bean;

/**
 * A prompt text shown at one call state: type 0 start, 1 connected, 2 end.
 */
public class Notify {
    public Long id = null;
    public int type; // 呼叫状态
    public String content; // 提示内容

    public Notify(Long id, int type, String content) {
        this.id = id;
        this.type = type;
        this.content = content;
    }

    public Notify() {
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
