package unnamed;

/**
 * Adds device-specific preview session options. No device quirk among the pieces asks for one,
 * so the builder is left as it is.
 */
public final class PreviewSessionUtil {

    public static void apply(PreviewSize.Builder builder) {
    }
}
