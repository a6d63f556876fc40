package unnamed;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache in the app's internal cache folder: one file per key, named by the key's digest.
 */
public class InternalCacheFactory implements FileResolver.Factory {
    public final Context context;

    public InternalCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public FileResolver build() {
        final File dir = new File(context.getCacheDir(), "image_manager_disk_cache");
        return new FileResolver() {
            @Override
            public File getFile(Key key) {
                File file = fileFor(key);
                return file.exists() ? file : null;
            }

            @Override
            public void fetchFile(Key key, FileFilterCallback callback) {
                dir.mkdirs();
                callback.accept(fileFor(key));
            }

            private File fileFor(Key key) {
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    key.updateDiskCacheKey(digest);
                    return new File(dir, Util.sha256BytesToHex(digest.digest()));
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
