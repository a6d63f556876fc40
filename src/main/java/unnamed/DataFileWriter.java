/*
 * Wraps an encoder, its data and its options as a file callback: accept writes the data into the
 * given file and returns the encoder's success flag.
 */
package unnamed;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;

public class DataFileWriter<DataType> implements FileResolver.FileFilterCallback {

  public final Encoder<DataType> encoder;
  public final DataType data;
  public final Options options;

  public DataFileWriter(Encoder<DataType> encoder, DataType data, Options options) {
    this.encoder = encoder;
    this.data = data;
    this.options = options;
  }

  @Override
  public boolean accept(File file) {
    return this.encoder.encode(this.data, file, this.options);
  }
}
