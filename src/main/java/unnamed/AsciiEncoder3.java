/*
 * Packs text into codewords by reducing each character to a 6-bit value and combining four values
 * into three bytes. onResult feeds characters into a buffer and writes each full group of four. It
 * stops and signals an encoder change when the look-ahead test no longer picks this mode. The
 * leftover characters, followed by the value 31, go to writeFinal. writeFinal decides from the
 * remaining symbol capacity whether to write that tail or hand those characters back.
 */
package unnamed;

public final class AsciiEncoder3 implements ResultListener {
    /**
     * Four input characters make up one group, and each full group yields three output bytes.
     */
    public int getChunkSize() {
        return 4;
    }

    @Override
    public void onResult(EncoderContext ec) {
        StringBuilder buffer = new StringBuilder();
        while (ec.hasMoreCharacters()) {
            // appendChar may throw for an out-of-range character, and that happens before pos
            // moves past it.
            appendChar(ec.getCurrentChar(), buffer);
            ec.pos++;
            if (buffer.length() < 4) {
                continue;
            }
            // Full groups are written as soon as they reach four characters, so the leftover
            // passed to writeFinal holds at most three characters plus the appended 31, which
            // stays inside its limit of four.
            ec.writeCodewords(encodeChunk(buffer, 0));
            buffer.delete(0, 4);
            // After each group the look-ahead is asked which mode suits the text from pos on. Any
            // answer other than this encoder's own chunk size ends the loop and switches back to
            // mode 0.
            if (EncodingUtils.lookAheadTest(ec.getMessage(), ec.pos, getChunkSize()) != getChunkSize()) {
                ec.signalEncoderChange(0);
                break;
            }
        }
        buffer.append((char) 31);
        writeFinal(ec, buffer);
    }

    public static void appendChar(char c, StringBuilder buffer) {
        // Characters from space to '?' (32 to 63) keep their value, and '@' to '^' (64 to 94) are
        // shifted down by 64 to 0 to 30, so every accepted character fits in 6 bits. For example,
        // 'A' (65) becomes 1.
        if (c >= ' ' && c <= '?') {
            buffer.append(c);
        } else if (c >= '@' && c <= '^') {
            buffer.append((char) (c - '@'));
        } else {
            EncodingUtils.illegalCharacter(c);
            throw null;
        }
    }

    /**
     * The buffer's last character is the appended 31, so length - 1 is the number of real
     * characters left, from 0 to 3. The finally block signals the change to mode 0 on every path,
     * including the early returns and the exception.
     */
    public static void writeFinal(EncoderContext ec, CharSequence buffer) {
        try {
            int length = buffer.length();
            if (length == 0) {
                return;
            }
            // With only the appended 31 left, nothing is written when the input is used up and at
            // most two codewords of capacity remain.
            if (length == 1) {
                ec.updateSymbolInfo();
                int remaining = ec.getSymbolInfo().getDataCapacity() - ec.getCodewordCount();
                if (ec.getRemainingCharacters() == 0 && remaining <= 2) {
                    return;
                }
            }
            if (length <= 4) {
                int restChars = length - 1;
                String encoded = encodeChunk(buffer, 0);
                // When one or two real characters are left and input is used up, the tail may be
                // dropped here. It is kept only if the symbol, resized to hold those characters,
                // still has at least three free codewords, in which case the symbol is resized
                // again for the encoded bytes.
                boolean noMoreCharacters = !ec.hasMoreCharacters() && restChars <= 2;
                if (restChars <= 2) {
                    ec.updateSymbolInfo(ec.getCodewordCount() + restChars);
                    if (ec.getSymbolInfo().getDataCapacity() - ec.getCodewordCount() >= 3) {
                        ec.updateSymbolInfo(ec.getCodewordCount() + encoded.length());
                        noMoreCharacters = false;
                    }
                }
                if (noMoreCharacters) {
                    // When the tail is dropped, the symbol info is reset and pos moves back by
                    // restChars, so those characters are read again after the mode change instead
                    // of being lost.
                    ec.resetSymbolInfo();
                    ec.pos -= restChars;
                    return;
                }
                ec.writeCodewords(encoded);
                return;
            }
            throw new IllegalStateException("Count must not exceed 4");
        } finally {
            ec.signalEncoderChange(0);
        }
    }

    /**
     * Packs up to four 6-bit values into one 24-bit integer and emits its top bytes, one fewer
     * than the number of values (but at most three), with missing values taken as 0. Example:
     * values 1, 2, 3, 4 give v = 262144 + 8192 + 192 + 4 = 270532, which yields the bytes 4, 32
     * and 196.
     */
    public static String encodeChunk(CharSequence buffer, int startPos) {
        int count = buffer.length() - startPos;
        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char c1 = buffer.charAt(startPos);
        char c2 = count >= 2 ? buffer.charAt(startPos + 1) : (char) 0;
        char c3 = count >= 3 ? buffer.charAt(startPos + 2) : (char) 0;
        char c4 = count >= 4 ? buffer.charAt(startPos + 3) : (char) 0;
        int v = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
        char c1out = (char) ((v >> 16) & 255);
        char c2out = (char) ((v >> 8) & 255);
        char c3out = (char) (v & 255);
        StringBuilder sb = new StringBuilder(3);
        sb.append(c1out);
        if (count >= 2) {
            sb.append(c2out);
        }
        if (count >= 3) {
            sb.append(c3out);
        }
        return sb.toString();
    }
}
