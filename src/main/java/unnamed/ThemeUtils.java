/*
 * Resolves colors from the context theme. getDisabledColor prefers the disabled-state color of a
 * stateful color list, and otherwise scales the theme color's alpha by the theme's disabled alpha.
 * The single-attribute lookups share the static tempStateBuffer, and getTypedValue keeps one
 * reusable TypedValue per thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.graphics.ColorUtils;

public class ThemeUtils {
    public static final ThreadLocal<TypedValue> typedValueHolder = new ThreadLocal();
    // android.R.attr: negated state_enabled, state_focused, state_pressed, state_checked
    public static final int[] DISABLED_STATE_SET = new int[]{-16842910};
    public static final int[] FOCUSED_STATE_SET = new int[]{16842908};
    public static final int[] PRESSED_STATE_SET = new int[]{16842919};
    public static final int[] CHECKED_STATE_SET = new int[]{16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] tempStateBuffer = new int[1];

    public static int getDisabledColor(Context byId, int id) {
        ColorStateList colorStateList = ThemeUtils.getColorStateList(byId, id);
        // A missing or non-stateful list falls through to the alpha path.
        if (colorStateList != null && colorStateList.isStateful()) {
            return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
        }
        TypedValue typedValue = ThemeUtils.getTypedValue();

        // android.R.attr.disabledAlpha
        byId.getTheme().resolveAttribute(16842803, typedValue, true);

        // Example: a theme color with alpha 255 and a disabled alpha of 0.5 gives round(127.5) =
        // 128 as the new alpha.
        return ThemeUtils.getColorWithAlpha(byId, id, typedValue.getFloat());
    }
    public static int getThemeColor(Context context, int i) {
        // The shared one-slot buffer carries the attribute id, and index 0 is read back.
        tempStateBuffer[0] = i;
        StyledAttributes obtainStyledAttributes = StyledAttributes.obtain(context, null, tempStateBuffer);
        try {
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        tempStateBuffer[0] = i;
        StyledAttributes obtainStyledAttributes = StyledAttributes.obtain(context, null, tempStateBuffer);
        try {
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static TypedValue getTypedValue() {
        TypedValue typedValue;
        // The first call on a thread creates and stores the value; later calls on that thread
        // reuse the same instance.
        TypedValue typedValue2 = typedValue = typedValueHolder.get();
        if (typedValue == null) {
            typedValue2 = new TypedValue();
            typedValueHolder.set(typedValue2);
        }
        return typedValue2;
    }

    public static int getColorWithAlpha(Context byId, int themeColor, float f) {
        themeColor = ThemeUtils.getThemeColor(byId, themeColor);
        // f scales the color's existing alpha rather than replacing it.
        return ColorUtils.setAlphaComponent(themeColor, Math.round((f *= (float)Color.alpha(themeColor))));
    }

    public static void checkAppCompatTheme(View view, Context context) {
        // The array is recycled in finally on every exit.
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            if (!typedArray.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                String message = "View " + String.valueOf(view.getClass())
                        + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).";
            }
            return;
        }
        finally {
            typedArray.recycle();
        }
    }
}
