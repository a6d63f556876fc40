package org.yy.dial.bean;

import android.text.TextUtils;

public class Info {
    public String title;
    public String value;

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    /**
     * An empty value gives "" even when there is a title. Otherwise the result is "title：value"
     * with a full-width colon, or just the value when there is no title.
     */
    @Override
    public String toString() {
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        if (TextUtils.isEmpty(title)) {
            return value;
        }
        return title + "：" + value;
    }

}
