package unnamed;

/** Options for decoding gifs. */
public final class GifOptions {
  /** Decode format for the gif. */
  public static final Option<PreferredBitmapFormat> DECODE_FORMAT =
      Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          PreferredBitmapFormat.defaultFormat);

  /** Whether or not to disable animation. */
  public static final Option<Boolean> DISABLE_ANIMATION =
      Option.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
