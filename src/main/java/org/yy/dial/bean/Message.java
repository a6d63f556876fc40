package org.yy.dial.bean;

/**
 * An SMS template: a title to pick it by and the text that is sent.
 */
public class Message {
    public Long id = null;
    public String title; // 标题
    public String content; // 内容
    public long time; // 创建时间

    public Message(Long id, String title, String content, long time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public Message() {
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    public long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
