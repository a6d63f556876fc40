/*
 * Stand-in for org.jaaksi.pickerview (DefaultCenterDecoration): not served on Maven Central; only
 * the members this app calls.
 */
package org.jaaksi.pickerview.widget;

/**
 * Colour of the two lines that frame the selected row of every PickerView.
 */
public class DefaultCenterDecoration {
    public static int sDefaultLineColor = 0xFFBDBDBD;
}
