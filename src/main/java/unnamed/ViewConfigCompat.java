/*
 * Reads ViewConfiguration values across Android versions. It calls the framework methods on new
 * enough releases, and otherwise falls back on a reflected method, a theme attribute, a framework
 * resource or half the touch slop. The reflective lookup happens once, in static initialization.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigCompat {
    /**
     * Non-null only on API 25 when the lookup succeeded; the legacy path uses it then.
     */
    public static Method getScaledScrollFactorMethod;

    static {
        // The lookup runs only on API 25, so on older releases the field stays null and the theme
        // fallback is used.
        if (Build.VERSION.SDK_INT == 25) {
            try {
                getScaledScrollFactorMethod =
                        ViewConfiguration.class.getDeclaredMethod("getScaledScrollFactor");
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    public static float getScrollFactorLegacy(ViewConfiguration config, Context context) {
        if (Build.VERSION.SDK_INT >= 25) {
            if (getScaledScrollFactorMethod != null) {
                try {
                    // The boxed result is unboxed and widened to float; any failure, including a
                    // failed cast, falls through to the theme fallback.
                    Integer result = (Integer) getScaledScrollFactorMethod.invoke(config);
                    return result;
                } catch (Exception e) {
                    // Reflection failed so continue on and use the fallback
                }
            }
        }

        TypedValue outValue = new TypedValue();
        // The fallback is the theme's listPreferredItemHeight in pixels, for example 64dp at
        // density 2 gives 128, or 0 when the attribute does not resolve.
        if (context.getTheme()
                .resolveAttribute(android.R.attr.listPreferredItemHeight, outValue, true)) {
            return outValue.getDimension(context.getResources().getDisplayMetrics());
        } else {
            return 0;
        }
    }

    /**
     * <p>
     * Version 大于等于 26 直接调用 ViewConfiguration#getScaledHorizontalScrollFactor()
     * </p>
     */
    public static float getHorizontalScrollFactor(ViewConfiguration config, Context context) {
        // From API 26 the horizontal and vertical factors differ; below that, both return the same
        // legacy value.
        if (Build.VERSION.SDK_INT >= 26) {
            return config.getScaledHorizontalScrollFactor();
        } else {
            return getScrollFactorLegacy(config, context);
        }
    }

    /**
     * <p>
     * Version 大于等于 26 直接调用 ViewConfiguration#getScaledVerticalScrollFactor()
     * </p>
     */
    public static float getVerticalScrollFactor(ViewConfiguration config, Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return config.getScaledVerticalScrollFactor();
        } else {
            return getScrollFactorLegacy(config, context);
        }
    }

    /**
     * <p>
     * Version 大于等于 28 直接调用 ViewConfiguration#shouldShowMenuShortcutsWhenKeyboardPresent()
     * </p>
     */
    public static boolean shouldShowMenuShortcuts(ViewConfiguration config, Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return config.shouldShowMenuShortcutsWhenKeyboardPresent();
        } else {
            Resources res = context.getResources();
            // getIdentifier returns 0 when the resource does not exist, and the result is then
            // false without reading it.
            int flags = res.getIdentifier("config_showMenuShortcutsWhenKeyboardPresent", "bool",
                    "android");
            return flags != 0 && res.getBoolean(flags);
        }
    }

    /**
     * version 大于等于 28 直接调用 ViewConfiguration#getScaledHoverSlop()
     */
    public static int getHoverSlop(ViewConfiguration config) {
        if (Build.VERSION.SDK_INT >= 28) {
            return config.getScaledHoverSlop();
        } else {
            // Integer division rounds down: a touch slop of 16 gives 8, and 15 gives 7.
            return config.getScaledTouchSlop() / 2;
        }
    }
}
