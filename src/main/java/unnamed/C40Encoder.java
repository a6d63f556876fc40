package unnamed;

/**
 * Base of the DataMatrix modes that pack three values into two codewords.
 */
public abstract class C40Encoder {
    public abstract int getEncodingMode();

    public abstract void encode(EncoderContext context);

    public abstract int encodeChar(char c, StringBuilder sb);

    public abstract void handleEOD(EncoderContext context, StringBuilder buffer);

    public static void writeNextTriplet(EncoderContext context, StringBuilder buffer) {
        int v = (1600 * buffer.charAt(0)) + (40 * buffer.charAt(1)) + buffer.charAt(2) + 1;
        context.writeCodewords(new String(new char[] {(char) (v / 256), (char) (v % 256)}));
        buffer.delete(0, 3);
    }
}
