/*
 * Holds a fixed minimum and maximum zoom ratio and a current ratio with its matching linear value.
 * setZoomRatio rejects ratios outside [min, max], then stores the ratio and its linear value
 * together.
 */
package unnamed;

/**
 * {@link ZoomRatioRange} is an implementation of {@link ZoomState} where the zoom state is defined
 * by the ratio of the camera zoom.
 *
 */
public class ZoomRatioRange implements ZoomState {
    public final float mMinZoom;
    public final float mMaxZoom;
    /**
     * Stays zero until setZoomRatio first succeeds, and it is always updated together with
     * mLinearZoom.
     */
    public float mZoomRatio;
    public float mLinearZoom;

    /**
     * Takes the maximum first and the minimum second.
     */
    public ZoomRatioRange(float maxZoom, float minZoom) {
        mMaxZoom = maxZoom;
        mMinZoom = minZoom;
    }

    public void setZoomRatio(float zoomRatio) throws IllegalArgumentException {
        if (zoomRatio > mMaxZoom || zoomRatio < mMinZoom) {
            throw new IllegalArgumentException("Requested zoomRatio " + zoomRatio + " is not "
                    + "within valid range [" + mMinZoom + " , " + mMaxZoom + "]");
        }
        mZoomRatio = zoomRatio;
        mLinearZoom = toLinearZoom(mZoomRatio);
    }

    @Override
    public float getMinZoom() {
        return mMinZoom;
    }

    @Override
    public float getMaxZoom() {
        return mMaxZoom;
    }

    @Override
    public float getZoomRatio() {
        return mZoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return mLinearZoom;
    }

    /**
     * Maps a ratio to the range 0 to 1 linearly in 1/ratio rather than in the ratio itself.
     * Example: min 1, max 4, ratio 2 gives (0.5 - 1) / (0.25 - 1) ≈ 0.667.
     */
    public final float toLinearZoom(float zoomRatio) {
        // A range with a single value maps to 0, which avoids dividing by zero below.
        if (mMaxZoom == mMinZoom) {
            return 0f;
        }
        // The endpoints return exactly 1 and 0 instead of values computed with float rounding.
        if (zoomRatio == mMaxZoom) {
            return 1f;
        }
        if (zoomRatio == mMinZoom) {
            return 0f;
        }

        float inverseMinZoom = 1 / mMinZoom;
        float inverseMaxZoom = 1 / mMaxZoom;
        float inverseRequestedZoom = 1 / zoomRatio;
        return (inverseRequestedZoom - inverseMinZoom)
                / (inverseMaxZoom - inverseMinZoom);
    }
}
