package unnamed;
import com.google.zxing.common.BitArray;

public final class BinaryShiftSegment extends Token {

    // 用于保存二进制流，下面两个变量为原数据的偏移量，根据偏移量可以在原数据中确定唯一的二进制数据流
    public final short start; // 起始下标
    public final short count; // 编码个数

    /**
     * previous 为前一个片段
     */
    public BinaryShiftSegment(Token previous, int start, int count) {
        super(previous);
        // Both values are narrowed to short, so anything above 32767 would wrap.
        this.start = (short) start;
        this.count = (short) count;
    }

    @Override
    public void appendTo(BitArray bits, /*要编码的数据*/byte[] bytes) {
        for (int i = 0; i < count; i++) {
            // For count 40, a header with length 31 comes before byte 0, and another with length 9
            // comes before byte 31. Above 62 bytes, only one header is written.
            if (i == 0 || (i == 31 && count <= 62)) {
                // We need a header before the first character, and before
                // character 31 when the total byte code is <= 62
                // 需要添加代表字节编码包括字节数目的数据，即在编码前面加上31
                bits.appendBits(31, 5); // Binary Shift,31表示的意思就是在31后要的是字节编码
                if (count > 62) {
                    // E.g. count 100 writes 69 in 16 bits after the 31.
                    bits.appendBits(count - 31, 16);
                } else if (i == 0) {
                    // 总数不超过62时，先写入不超过31的长度
                    bits.appendBits(Math.min(count, 31), 5);
                } else {
                    // i 为 31 时写入剩余的长度
                    bits.appendBits(count - 31, 5);
                }
            }
            // 然后添加字节编码数据
            bits.appendBits(bytes[/*偏移量*/start + i], 8);
        }
    }

    @Override
    public String toString() {
        // The range is inclusive: start 5 and count 3 print "<5::7>".
        return "<" + start + "::" + (start + count - 1) + '>';
    }

}
