package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

/**
 * State of one DataMatrix encoding run: the message, the read position, the codewords written
 * so far, the mode to switch to and the symbol size chosen.
 */
public final class EncoderContext {
    public final String msg;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;

    public EncoderContext(String msg) {
        this.msg = msg;
        this.codewords = new StringBuilder(msg.length());
    }

    public String getMessage() {
        return msg;
    }

    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public void writeCodewords(String codewords) {
        this.codewords.append(codewords);
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }

    public int getCodewordCount() {
        return codewords.length();
    }

    public int getNewEncoding() {
        return newEncoding;
    }

    public void signalEncoderChange(int encoding) {
        newEncoding = encoding;
    }

    public boolean hasMoreCharacters() {
        return pos < msg.length();
    }

    public int getRemainingCharacters() {
        return msg.length() - pos;
    }

    public SymbolInfo getSymbolInfo() {
        return symbolInfo;
    }

    public void updateSymbolInfo() {
        updateSymbolInfo(getCodewordCount());
    }

    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len);
        }
    }

    public void resetSymbolInfo() {
        symbolInfo = null;
    }
}
