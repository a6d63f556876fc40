/*
 * Gives ArrayAdapterInterface the length, allocation, element size and tag for byte arrays, where
 * each element counts as one byte.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ArrayAdapterInterface<byte[]> {

  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getElementSizeInBytes() {
    return 1;
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }
}
