/*
 * Wraps another Drawable so it can stand in wherever a Drawable is expected. It forwards drawing,
 * sizing, state, level, alpha, filtering, tint and hotspot calls to the wrapped drawable. It also
 * registers itself as that drawable's Callback. Invalidation and scheduling requests from the
 * inner drawable become requests on the wrapper, which go to whatever callback the wrapper has.
 * setWrappedDrawable moves this registration from the old drawable to the new one, and bounds
 * reach the inner drawable through onBoundsChange, which Drawable.setBounds invokes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Public and mutable: assigning it directly bypasses setWrappedDrawable, so the callback
     * registration is not moved. Most overrides dereference it, so it must be non-null before they
     * run.
     */
    public Drawable wrappedDrawable;

    /**
     * Goes through setWrappedDrawable so the drawable's callback points at this wrapper from the
     * start. A null argument is accepted here, but the delegating methods would then throw
     * NullPointerException when called.
     */
    public DrawableWrapper(Drawable drawable) {
        setWrappedDrawable(drawable);
    }

    public Drawable getWrappedDrawable() {
        return this.wrappedDrawable;
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    @Override // android.graphics.drawable.Drawable
    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable getCurrent() {
        // For a drawable that switches between children, this returns the inner selected child,
        // not the wrapper.
        return this.wrappedDrawable.getCurrent();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    @Override // android.graphics.drawable.Drawable
    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        return this.wrappedDrawable.getPadding(rect);
    }

    /**
     * Reads back the wrapped drawable's state because setState below forwards without calling
     * super, so the wrapper's own stored state is never updated.
     */
    @Override // android.graphics.drawable.Drawable
    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    @Override // android.graphics.drawable.Drawable
    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    /**
     * The argument is ignored: whichever drawable invalidates, the wrapper invalidates itself, so
     * whatever hosts the wrapper redraws.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(this.wrappedDrawable);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    @Override // android.graphics.drawable.Drawable
    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    /**
     * Called by Drawable.setBounds after the wrapper's bounds change. The inner drawable gets the
     * same rectangle, so it draws over exactly the wrapper's area.
     */
    @Override // android.graphics.drawable.Drawable
    public void onBoundsChange(Rect rect) {
        this.wrappedDrawable.setBounds(rect);
    }

    /**
     * The inner drawable's result becomes what setLevel on the wrapper returns.
     */
    @Override // android.graphics.drawable.Drawable
    public boolean onLevelChange(int level) {
        return this.wrappedDrawable.setLevel(level);
    }

    /**
     * As in invalidateDrawable, the source drawable is dropped. The runnable is scheduled through
     * the wrapper's own callback at the same uptime.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        scheduleSelf(runnable, when);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.wrappedDrawable.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(this.wrappedDrawable, mirrored);
    }

    @Override // android.graphics.drawable.Drawable
    public void setChangingConfigurations(int configs) {
        this.wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public void setDither(boolean dither) {
        this.wrappedDrawable.setDither(dither);
    }

    @Override // android.graphics.drawable.Drawable
    public void setFilterBitmap(boolean filter) {
        this.wrappedDrawable.setFilterBitmap(filter);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(this.wrappedDrawable, x, y);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(this.wrappedDrawable, left, top, right, bottom);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setState(int[] stateSet) {
        return this.wrappedDrawable.setState(stateSet);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int tintColor) {
        DrawableCompat.setTint(this.wrappedDrawable, tintColor);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList colorStateList) {
        DrawableCompat.setTintList(this.wrappedDrawable, colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableCompat.setTintMode(this.wrappedDrawable, mode);
    }

    @Override // android.graphics.drawable.Drawable
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || this.wrappedDrawable.setVisible(visible, restart);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }

    /**
     * The old drawable's callback is cleared first, so it can no longer invalidate or schedule
     * through this wrapper. null is allowed and leaves nothing registered. Bounds, level and state
     * are not copied over to the new drawable.
     */
    public void setWrappedDrawable(Drawable drawable) {
        Drawable previous = this.wrappedDrawable;
        if (previous != null) {
            previous.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }
}
