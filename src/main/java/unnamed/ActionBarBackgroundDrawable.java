/*
 * Draws the background of an app-compat ActionBarContainer by delegating to whichever of the
 * container's own background drawables apply to its current mode. On API 21 and up it also reports
 * that drawable's outline. It keeps no state besides the container reference, so every call reads
 * the container's split and stacked flags fresh.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    @SuppressLint("RestrictedApi")
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(@SuppressLint("RestrictedApi") ActionBarContainer container) {
        this.container = container;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void draw(@NonNull Canvas canvas) {
        // Split mode draws only the split background, and the normal and stacked backgrounds are
        // skipped entirely.
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.draw(canvas);
            }
        } else {
            if (container.mBackground != null) {
                container.mBackground.draw(canvas);
            }
            // The stacked background is painted after the main one, so it lies on top when both
            // are present.
            if (container.mStackedBackground != null && container.mIsStacked) {
                container.mStackedBackground.draw(canvas);
            }
        }
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void getOutline(@NonNull Outline outline) {
        // The outline follows the same split choice as draw but ignores the stacked background. If
        // the chosen drawable is null, the outline is left untouched.
        if (container.mIsSplit) {
            if (container.mSplitBackground != null) {
                container.mSplitBackground.getOutline(outline);
            }
        } else {
            if (container.mBackground != null) {
                container.mBackground.getOutline(outline);
            }
        }
    }

    /**
     * Alpha and color filter are ignored, so the delegate drawables keep their own settings.
     */
    @Override
    public void setAlpha(int alpha) {
        // Do nothing.
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Do nothing.
    }

    @Override
    public int getOpacity() {
        // UNKNOWN, because the real opacity depends on whichever delegate drawables end up drawn.
        return PixelFormat.UNKNOWN;
    }
}
