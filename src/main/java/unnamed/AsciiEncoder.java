/*
 * Encodes the message one step at a time from the context's position. A run of two or more digits
 * becomes one combined codeword. Otherwise a look-ahead either writes a latch codeword and hands
 * over to another mode, or writes the current character as one plain or shifted codeword. Each
 * call advances pos by the characters it consumed, and by none when it latches.
 */
package unnamed;

public final class AsciiEncoder implements ResultListener {

    public static char combineDigits(char a, char b) {
        if (EncodingUtils.isDigit(a) && EncodingUtils.isDigit((b))) {
            // Two digits fold into one value above 129: '4','7' gives 4*10+7+130 = 177, and
            // '9','9' gives 229.
            return (char) ((a - '0') * 10 + (b - '0') + 130);
        } else {
            throw new IllegalArgumentException("not digits: " + a + b);
        }
    }

    @Override
    public void onResult(final EncoderContext context) {
        int n = EncodingUtils.countConsecutiveDigits(context.getMessage(), context.pos);
        if (n >= 2) {
            context.writeCodeword(combineDigits(context.getMessage().charAt(context.pos),
                    context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
        } else {
            int c = context.getCurrentChar();
            int newMode = EncodingUtils.lookAheadTest(context.getMessage(), context.pos, getEncodingMode());
            // On a mode change nothing is consumed, so pos stays put and the newly signalled
            // encoder starts on the same character.
            if (newMode != getEncodingMode()) {
                // Latch to the new encodation mode
                switch (newMode) {
                    case 5:
                        context.writeCodeword('\u00e7');
                        context.signalEncoderChange(5);
                        break;
                    case 1:
                        context.writeCodeword('\u00e6');
                        context.signalEncoderChange(1);
                        break;
                    case 3:
                        context.writeCodeword('\u00ee');
                        context.signalEncoderChange(3);
                        break;
                    case 2:
                        context.writeCodeword('\u00ef');
                        context.signalEncoderChange(2);
                        break;
                    case 4:
                        context.writeCodeword('\u00f0');
                        context.signalEncoderChange(4);
                        break;
                    default:
                        throw new IllegalStateException("Illegal mode: " + newMode);
                }
            } else if (EncodingUtils.isExtended((char) c)) {
                context.writeCodeword('\u00eb');
                // A character of 200 is written as the shift codeword followed by 200 - 128 + 1 =
                // 73.
                context.writeCodeword((char) (c - 128 + 1)); //Shift to ascii
                context.pos++;
            } else {
                // Plain characters are offset by one: 'A' (65) is written as 66.
                context.writeCodeword((char) (c + 1));
                context.pos++;
            }
        }
    }

    public int getEncodingMode() {
        return 0;
    }

}
