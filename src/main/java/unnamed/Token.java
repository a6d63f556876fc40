package unnamed;

import com.google.zxing.common.BitArray;

/**
 * One step of an Aztec encoding, chained to the step before it.
 */
public abstract class Token {
    public final Token previous;

    public Token(Token previous) {
        this.previous = previous;
    }

    public abstract void appendTo(BitArray bitArray, byte[] text);
}
