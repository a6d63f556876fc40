package org.yy.dial.base.api.bean;

/**
 * Single-field bean that carries one id string.
 */
public class ID {
    public String id;

    public ID(String id) {
        this.id = id;
    }

}
