/*
 * Glide decoder that passes a File straight through: it accepts every source, and decode wraps the
 * file itself in a FileDataLoader resource, ignoring the size and options.
 */
package unnamed;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

import java.io.File;

public class FileLoader2 implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File source, Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(File model, int width, int height, Options options) {
        Resource<File> fileData = new FileDataLoader(model);
        return fileData;
    }
}
