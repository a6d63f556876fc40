package unnamed;

/**
 * The default way a use case's session config is unpacked.
 */
public final class DefaultSizes {
    public static final DefaultSizes DEFAULT = new DefaultSizes();
}
