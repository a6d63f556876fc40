// Stand-in for the native JNI module org.yy.jnimodule (ValueLoader): its library is not served
// anywhere and cannot be rebuilt. It hands out a fixed placeholder instead of the derived value;
// the database opens unencrypted under Robolectric anyway (see DbOpenHelper, README).
package org.yy.jnimodule;

import android.content.Context;

public class ValueLoader {

    public String createValue(Context context) {
        return "stand-in";
    }
}
