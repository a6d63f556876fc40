package unnamed;

public final class AlphanumericEncoder extends C40Encoder {

    @Override
    public void encode(EncoderContext context) {
        final StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            final char c = context.getCurrentChar();
            context.pos++;

            // 从基本字符上转换
            encodeChar(c, buffer);

            if (buffer.length() % 3 == 0) {
                // 每三个字符为一组，写入一组
                writeNextTriplet(context, buffer);

                // 看下是否能对后面的进行编码优化，优化的话直接返回
                int newMode = EncodingUtils.lookAheadTest(context.getMessage(), context.pos,
                        getEncodingMode());
                if (newMode != getEncodingMode()) {
                    // 先返回ASCII模式，由其写入新模式的锁存
                    context.signalEncoderChange(0);
                    break;
                }
            }
        }

        handleEOD(context, buffer);
    }

    @Override
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            //space has a code, but needs to be translated
            sb.append('\03');
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - '0' + '\04'));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 'A' + '\016'));
        } else {
            switch (c) {
                case '*':
                    sb.append('\u0001');
                    break;
                case '>':
                    sb.append('\u0002');
                    break;
                case '\r':
                    sb.append('\0');
                    break;
                default:
                    EncodingUtils.illegalCharacter(c);
                    return 1;
            }
        }
        return 1;
    }

    @Override
    public void handleEOD(EncoderContext context, StringBuilder buffer) {
        context.updateSymbolInfo();
        final int pos = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();

        int count = buffer.length();
        context.pos -= count;
        if (context.getRemainingCharacters() > 1 || pos > 1 || context.getRemainingCharacters() != pos) {
            // Only write end marker if needed
            context.writeCodeword('\u00fe');
        }
        if (context.getNewEncoding() < 0) {
            context.signalEncoderChange(0);
        }
    }

    @Override
    public int getEncodingMode() {
        return 3;
    }
}
