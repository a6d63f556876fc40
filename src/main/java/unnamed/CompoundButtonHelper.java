/*
 * Applies AppCompat button drawable and tint attributes to a CompoundButton. loadFromAttributes
 * reads the styled attributes once, preferring buttonCompat over android:button, and passes any
 * tint through CompoundButtonCompat. The tint setters record a value plus a has-flag and then call
 * applyButtonTint, which tints a mutated wrapper of the current drawable and sets it back on the
 * button. refreshButtonDrawable uses skipNextApply so that only alternate calls reapply the tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

public class CompoundButtonHelper {

    public final CompoundButton buttonView;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The has-flags separate "never set" from "set to null": once a setter has run, even a null
     * list or mode is passed on to the drawable.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean skipNextApply;

    public CompoundButtonHelper(CompoundButton buttonView) {
        this.buttonView = buttonView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The attributes must be recycled after reading, which the finally block does even when a
        // lookup throws.
        StyledAttributes a = StyledAttributes.obtainWithStyle(buttonView.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(buttonView, buttonView.getContext(), R.styleable.CompoundButton, attrs, a.getTypedArray(), defStyleAttr, 0);
        try {
            boolean buttonDrawableLoaded = false;
            // buttonCompat takes priority over android:button. buttonDrawableLoaded stays false
            // when the attribute is absent, its id is 0, or the resource is not found, and in each
            // of those cases android:button is tried next.
            if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
                if (resourceId != 0) {
                    try {
                        buttonView.setButtonDrawable(AppCompatResources.getDrawable(buttonView.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException ignored) {
                        // Falls back to android:button below.
                    }
                }
            }
            if (!buttonDrawableLoaded && a.hasValue(R.styleable.CompoundButton_android_button)) {
                int resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
                if (resourceId != 0) {
                    buttonView.setButtonDrawable(AppCompatResources.getDrawable(buttonView.getContext(), resourceId));
                }
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(buttonView, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                // The -1 default is never used, because this line runs only when the attribute has
                // a value.
                CompoundButtonCompat.setButtonTintMode(buttonView, DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    public ColorStateList getButtonTintList() {
        return buttonTintList;
    }

    public void setButtonTintList(ColorStateList tint) {
        buttonTintList = tint;
        hasButtonTint = true;

        applyButtonTint();
    }

    public PorterDuff.Mode getButtonTintMode() {
        return buttonTintMode;
    }

    public void setButtonTintMode(PorterDuff.Mode tintMode) {
        buttonTintMode = tintMode;
        hasButtonTintMode = true;

        applyButtonTint();
    }

    public void applyButtonTint() {
        Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(buttonView);

        // Nothing happens if there is no drawable or if neither setter has run. mutate gives this
        // drawable its own state, so the tint does not spread to other drawables loaded from the
        // same resource.
        if (buttonDrawable != null && (hasButtonTint || hasButtonTintMode)) {
            buttonDrawable = DrawableCompat.wrap(buttonDrawable).mutate();

            if (hasButtonTint) {
                DrawableCompat.setTintList(buttonDrawable, buttonTintList);
            }

            if (hasButtonTintMode) {
                DrawableCompat.setTintMode(buttonDrawable, buttonTintMode);
            }

            // Pushing the button's current state makes a state-dependent tint pick the right
            // colour at once, instead of waiting for the next state change.
            if (buttonDrawable.isStateful()) {
                buttonDrawable.setState(buttonView.getDrawableState());
            }

            buttonView.setButtonDrawable(buttonDrawable);
        }
    }

    /**
     * Calls alternate between applying and skipping. From a fresh helper, the first call sets the
     * flag and applies, the second only clears the flag, and the third applies again.
     */
    public void refreshButtonDrawable() {
        if (skipNextApply) {
            skipNextApply = false;
        } else {
            skipNextApply = true;
            applyButtonTint();
        }
    }

    /**
     * Below API 17 the button drawable's intrinsic width is added. For example, a width of 100
     * with a 32-pixel drawable returns 132 on API 16. On later versions the width is returned
     * unchanged.
     */
    public int adjustWidth(int width) {
        if (android.os.Build.VERSION.SDK_INT < 17) {

            Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(buttonView);
            if (buttonDrawable != null) {
                width += buttonDrawable.getIntrinsicWidth();
            }
        }
        return width;
    }
}
