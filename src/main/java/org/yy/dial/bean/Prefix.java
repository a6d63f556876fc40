package org.yy.dial.bean;

/**
 * Stores a content string together with a sim number.
 */
public class Prefix {
    public Long id = null;
    public String content;
    public int sim;

    /**
     * Field-by-field constructor with id null for an unsaved row.
     */
    public Prefix(Long id, String content, int sim) {
        this.id = id;
        this.content = content;
        this.sim = sim;
    }

    public Prefix() {
    }

    public String getContent() {
        return this.content;
    }

    public Long getId() {
        return this.id;
    }

    public int getSim() {
        return this.sim;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSim(int sim) {
        this.sim = sim;
    }
}
