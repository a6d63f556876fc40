package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * A resource that holds a {@link java.io.File}.
 */
public class FileDataLoader extends SimpleResource<File> {
    /**
     * Wraps any File as a resource; the file type is not checked.
     */
    public FileDataLoader(@NonNull File video) {
        super(video);
    }
}
