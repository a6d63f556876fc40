/*
 * An activity that finishes itself as soon as it is created, so launching it leaves nothing on
 * screen.
 */
package org.yy.dial.fl;

import android.app.Activity;
import android.os.Bundle;

/**
 * 后台点击，先切换到后台
 */
public class BackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
