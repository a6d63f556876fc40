package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Helper for accessing features in {@link Bundle} introduced in API
 * level 18 in a backwards compatible fashion.
 */
public final class BundleCompat {

    /**
     * 从bundle中获取binder对象
     */
    public static IBinder getBinder(Bundle bundle, String key) {
        // From API 18 Bundle offers getBinder directly. Older versions use reflection, which
        // returns null when the hidden method is unavailable.
        if (Build.VERSION.SDK_INT >= 18) {
            return bundle.getBinder(key);
        } else {
            return BundleReflection.getBinder(bundle, key);
        }
    }

    /**
     * 将binder对象放入bundle
     */
    public static void putBinder(Bundle bundle, String key, IBinder binder) {
        // Below API 18 the binder is stored through reflection. If that fails, it is silently not
        // stored.
        if (Build.VERSION.SDK_INT >= 18) {
            bundle.putBinder(key, binder);
        } else {
            BundleReflection.putBinder(bundle, key, binder);
        }
    }

    /**
     * 低版本通过反射访问binder
     */
    public static class BundleReflection {

        /**
         * Each lookup runs at most once. The resolved flag stays true even when the lookup failed
         * and the method is null.
         */
        public static Method getIBinderMethod;
        public static boolean getIBinderResolved;
        public static Method putIBinderMethod;
        public static boolean putIBinderResolved;

        public static IBinder getBinder(Bundle bundle, String key) {
            if (!getIBinderResolved) {
                try {
                    getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                    getIBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException ex) {
                    // method not available, getIBinderMethod stays null
                }
                getIBinderResolved = true;
            }
            // A failed invoke clears the method, so every later call returns null without trying
            // reflection again.
            if (getIBinderMethod != null) {
                try {
                    return (IBinder) getIBinderMethod.invoke(bundle, key);
                } catch (InvocationTargetException | IllegalAccessException
                        | IllegalArgumentException ex) {
                    // IllegalAccessException in case we can't access to the method
                    // InvocationTargetException in case getIBinder() throws
                    // IllegalArgumentException in case bundle is null
                    getIBinderMethod = null;
                }
            }
            // Null covers both a missing key and an unusable hidden method.
            return null;
        }

        public static void putBinder(Bundle bundle, String key, IBinder binder) {
            if (!putIBinderResolved) {
                try {
                    putIBinderMethod = Bundle.class.getMethod("putIBinder", String.class,
                            IBinder.class);
                    putIBinderMethod.setAccessible(true);
                } catch (NoSuchMethodException ex) {
                    // method not available, putIBinderMethod stays null
                }
                putIBinderResolved = true;
            }
            // A null method, from a failed lookup or an earlier failed invoke, makes this a no-op.
            if (putIBinderMethod != null) {
                try {
                    putIBinderMethod.invoke(bundle, key, binder);
                } catch (InvocationTargetException | IllegalAccessException
                        | IllegalArgumentException ex) {
                    // IllegalAccessException in case we can't access to the method
                    // InvocationTargetException in case putIBinder() throws
                    // IllegalArgumentException in case bundle is null
                    putIBinderMethod = null;
                }
            }
        }
    }
}
