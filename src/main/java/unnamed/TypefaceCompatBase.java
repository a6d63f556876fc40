package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

/**
 * Looks up the hidden FontFamily class and, through findCreateMethod, the factory that builds a
 * Typeface from an array of families. Both stay null when the platform lacks them.
 */
public abstract class TypefaceCompatBase {
    public Class<?> componentType;
    public Method createMethod;

    public TypefaceCompatBase() {
        try {
            componentType = Class.forName("android.graphics.FontFamily");
            createMethod = findCreateMethod(componentType);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            componentType = null;
            createMethod = null;
        }
    }

    public abstract Typeface createTypeface(Object family);

    public abstract Method findCreateMethod(Class<?> familyArrayClass) throws NoSuchMethodException;
}
