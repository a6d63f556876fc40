package unnamed;

public class GifDrawableResource extends DrawableResource<GifDrawable> implements Recyclable {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public void recycle() {
        // Playback stops before the drawable is recycled.
        drawable.stop();
        drawable.recycle();
    }

    @Override
    public void initialize() {
        // Prepares the first frame for drawing before it is first shown.
        drawable.getFirstFrame().prepareToDraw();
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }
}
