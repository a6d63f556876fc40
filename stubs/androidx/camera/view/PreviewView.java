/*
 * Stand-in for androidx.camera:camera-view (androidx.camera.view.PreviewView): not served on
 * Maven Central; only the members this app calls. There is no camera here, so it shows nothing.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
