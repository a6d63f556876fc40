/*
 * Gathers input characters behind a placeholder slot until the look-ahead reports a mode other
 * than 5. It then fills in a length header when more input or spare symbol capacity follows, and
 * writes each buffered char through encodePadChar using its codeword position.
 */
package unnamed;

public final class AsciiEncoder2 implements ResultListener {

  public int getBaseValue() {
    return 5;
  }

  @Override
  public void onResult(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    // Placeholder for the length header; it stays 0 when no characters remain and no symbol
    // capacity is left.
    buffer.append((char) 0);
    while (context.hasMoreCharacters()) {
      buffer.append(context.getCurrentChar());
      context.pos++;
      int newMode = EncodingUtils.lookAheadTest(context.getMessage(), context.pos, getBaseValue());
      if (newMode != getBaseValue()) {
        // Back to ASCII, which writes the latch to the new mode.
        context.signalEncoderChange(0);
        break;
      }
    }
    int t = buffer.length() - 1;
    int k = context.getCodewordCount() + t + 1;
    context.updateSymbolInfo(k);

    k = context.getSymbolInfo().getDataCapacity() - k;
    boolean b = k > 0;
    if (context.hasMoreCharacters() || b) {
      // Example: t = 300 gives a first char of 249 + 1 = 250 and an inserted 300 % 250 = 50.
      if (t <= 249) {
        buffer.setCharAt(0, (char) t);
      } else if (t <= 1555) {
        buffer.setCharAt(0, (char) (249 + (t / 250)));
        buffer.insert(1, (char) (t % 250));
      } else {
        throw new IllegalStateException("Message length not in valid ranges: " + t);
      }
    }

    int len = buffer.length();
    for (int i = 0; i < len; i++) {
      context.writeCodeword(encodePadChar(buffer.charAt(i), context.getCodewordCount() + 1));
    }
  }

  public static char encodePadChar(char codeword, int pos) {
    // Example: codeword 200 at pos 1 adds 149 % 255 + 1 = 150, giving 350, which wraps to 94.
    int c = codeword + ((149 * pos) % 255 + 1);
    if (c <= 255) {
      return (char) c;
    }
    c -= 256;
    return (char) c;
  }
}
