/*
 * Builds a Typeface from one font family by reflection. findCreateMethod looks up Typeface's
 * declared createFromFamiliesWithDefault, which takes an array of the family class, a String and
 * two ints. createTypeface wraps the family in a one-element array of componentType and invokes
 * that method statically with "sans-serif", -1 and -1.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceReflectionHelper extends TypefaceCompatBase {

    @Override
    public Typeface createTypeface(Object family) {
        try {
            // The array must have componentType as its element type to match the reflected
            // parameter; any other array makes invoke throw IllegalArgumentException, which is not
            // caught here.
            Object familyArray = Array.newInstance(componentType, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) createMethod.invoke(null, familyArray, "sans-serif",
                    -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflective failures are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method findCreateMethod(Class<?> familyArrayClass)
            throws NoSuchMethodException {
        // The one-element array is built only to obtain its array class for the lookup.
        final Object array = Array.newInstance(familyArrayClass, 1);
        final Method method = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault", array.getClass(), String.class,
                int.class, int.class);
        method.setAccessible(true);
        return method;
    }
}
