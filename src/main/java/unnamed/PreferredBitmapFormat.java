/*
 * Lists three bitmap format preferences as enum constants and names one of them as the static
 * default.
 */
package unnamed;

public enum PreferredBitmapFormat {
    /**
     * ARGB_8888，32位ARGB位图格式
     */
    PREFER_ARGB_8888,
    /**
     * 已废弃
     */
    @Deprecated
    PREFER_ARGB_8888_DISALLOW_HARDWARE,
    /**
     * RGB_565，16位RGB位图格式
     */
    PREFER_RGB_565;

    public static final PreferredBitmapFormat defaultFormat = PREFER_ARGB_8888_DISALLOW_HARDWARE;
}
