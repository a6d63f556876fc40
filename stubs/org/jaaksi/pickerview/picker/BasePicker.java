/*
 * Stand-in for org.jaaksi.pickerview (BasePicker): not served on Maven Central; only the members
 * this app calls.
 */
package org.jaaksi.pickerview.picker;

import android.widget.LinearLayout;

import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {

    /**
     * Called for each wheel before it is added, with the wheel's tag already set to its type.
     */
    public interface Interceptor {
        void intercept(PickerView pickerView, LinearLayout.LayoutParams params);
    }

    public abstract void show();
}
