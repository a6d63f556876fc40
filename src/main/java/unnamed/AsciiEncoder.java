package unnamed;

public final class AsciiEncoder implements ResultListener {

    /**
     * Packs two digits into one codeword: their value plus 130, e.g. '4','2' gives 42 + 130 = 172.
     */
    public static char combineDigits(char a, char b) {
        if (EncodingUtils.isDigit(a) && EncodingUtils.isDigit((b))) {
            return (char) ((a - '0') * 10 + (b - '0') + 130);
        } else {
            throw new IllegalArgumentException("not digits: " + a + b);
        }
    }

    @Override
    public void onResult(final EncoderContext context) {
        int n = EncodingUtils.countConsecutiveDigits(context.getMessage(), context.position);
        // A run of two or more digits takes priority over any mode change and consumes two
        // characters.
        if (n >= 2) {
            context.writeChar(combineDigits(context.getMessage().charAt(context.position),
                    context.getMessage().charAt(context.position + 1)));
            context.position += 2;
        } else {
            int c = context.getCurrentChar();
            int newMode = EncodingUtils.lookAheadTest(context.getMessage(), context.position, getEncodingMode());
            // Writes only the latch codeword and does not advance position, so the same character
            // is encoded next by the new mode.
            if (newMode != getEncodingMode()) {
                // Latch to the new encodation mode
                switch (newMode) {
                    case 5:
                        context.writeChar('\u00e7');
                        context.setEncodingMode(5);
                        break;
                    case 1:
                        context.writeChar('\u00e6');
                        context.setEncodingMode(1);
                        break;
                    case 3:
                        context.writeChar('\u00ee');
                        context.setEncodingMode(3);
                        break;
                    case 2:
                        context.writeChar('\u00ef');
                        context.setEncodingMode(2);
                        break;
                    case 4:
                        context.writeChar('\u00f0');
                        context.setEncodingMode(4);
                        break;
                    default:
                        throw new IllegalStateException("Illegal mode: " + newMode);
                }
            } else if (EncodingUtils.isExtended((char) c)) {
                context.writeChar('\u00eb');
                context.writeChar((char) (c - 128 + 1)); //Shift to ascii
                context.position++;
            } else {
                // Otherwise the codeword is the character plus 1, e.g. 'A' (65) gives 66.
                context.writeChar((char) (c + 1));
                context.position++;
            }
        }
    }

    /**
     * Mode 0 belongs to this encoder, so a look-ahead result of 0 keeps it.
     */
    public int getEncodingMode() {
        return 0;
    }

}
