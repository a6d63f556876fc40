/*
 * Carries a feedback text together with the device model, the Android SDK level and a fixed
 * appVersion value, all captured at construction.
 */
package org.yy.dial.fb.api.bean;

import android.os.Build;

/**
 * 反馈实体
 */
public class Feedback {
    public String content;

    public String model;
    public int version;

    public int appVersion;

    public Feedback(String content) {
        this.content = content;

        this.model = Build.MODEL;
        this.version = Build.VERSION.SDK_INT;
        this.appVersion = 114;
    }
}
