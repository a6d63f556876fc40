package unnamed;

import java.io.File;

/**
 * File look-ups of ThumbStreamOpener.
 */
public class FileHelper {
    public File get(String path) {
        return new File(path);
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }
}
