/*
 * Pairs a TypedArray with the Context that produced it, so that drawable, color state list and
 * font lookups can go through AppCompat and ResourcesCompat rather than the array alone. The three
 * static factories each call the matching obtainStyledAttributes overload. Most getters simply
 * forward to the TypedArray. Call recycle when finished and read nothing afterwards, since
 * recycling returns the array to the framework.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ResourcesCompat;

public class StyledAttributes {
    public final Context context;
    public final TypedArray typedArray;
    /**
     * Created lazily on the first getFont that finds a resource ID, then reused for later font
     * lookups.
     */
    public TypedValue typedValueCache;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(set, attrs);
        return new StyledAttributes(context, typedArray);
    }

    /**
     * When the attribute holds a non-zero resource ID, the drawable is loaded through
     * AppCompatResources. Otherwise, such as for inline values or an ID of 0, it falls back to the
     * TypedArray's own getDrawable.
     */
    public Drawable getDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, this returns null rather than falling back when the attribute is absent
     * or not a resource reference. The lookup goes through ResourceManagerInternal.
     */
    public Drawable getDrawableOrNull(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceManagerInternal.get().getDrawable(context, resourceId);
            }
        }
        return null;
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public int getLayoutDimension(int index, int defaultValue) {
        return typedArray.getLayoutDimension(index, defaultValue);
    }

    public int getResourceId(int index, int defaultValue) {
        return typedArray.getResourceId(index, defaultValue);
    }

    /**
     * Also takes defaults from the theme attribute defStyleAttr and the style defStyleRes for
     * values the set does not supply.
     */
    public static StyledAttributes obtainWithStyle(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
        return new StyledAttributes(context, typedArray);
    }

    public int getInt(int index, int defaultValue) {
        return typedArray.getInt(index, defaultValue);
    }

    public int getInteger(int index, int defaultValue) {
        return typedArray.getInteger(index, defaultValue);
    }

    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    /**
     * Reads the attributes from a style resource instead of from an AttributeSet.
     */
    public static StyledAttributes obtainForResource(Context context, int resourceId, int[] attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(resourceId, attrs);
        return new StyledAttributes(context, typedArray);
    }

    public int getDimensionPixelSize(int index, int defaultValue) {
        return typedArray.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Exposes the wrapped array itself, so recycling it directly has the same effect as recycle
     * here.
     */
    public TypedArray getTypedArray() {
        return typedArray;
    }

    public int getDimensionPixelOffset(int index, int defaultValue) {
        return typedArray.getDimensionPixelOffset(index, defaultValue);
    }

    /**
     * Returns null without any lookup when the attribute is missing or is not a reference, that is
     * when the ID is 0. defaultValue is passed on to ResourcesCompat.getFont and is not itself
     * returned.
     */
    public Typeface getFont(int index, int defaultValue, ResourcesCompat.FontCallback callback) {
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        if (typedValueCache == null) {
            typedValueCache = new TypedValue();
        }
        return ResourcesCompat.getFont(context, resourceId, typedValueCache, defaultValue, callback);
    }

    /**
     * After this call, no getter may be used, because all of them read the recycled array.
     */
    public void recycle() {
        typedArray.recycle();
    }

    public boolean getBoolean(int index, boolean defaultValue) {
        return typedArray.getBoolean(index, defaultValue);
    }

    public float getFloat(int index, float defaultValue) {
        return typedArray.getFloat(index, defaultValue);
    }

    public int getColor(int index, int defaultValue) {
        return typedArray.getColor(index, defaultValue);
    }

    /**
     * Tries AppCompatResources when there is a non-zero resource ID. It falls back to the
     * TypedArray when that lookup returns null or when the value is inline, such as a plain color.
     */
    public ColorStateList getColorStateList(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }
}
