/*
 * Supplies one shared key whose disk-cache update adds no bytes, so using it leaves the digest
 * unchanged.
 */
package unnamed;
import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * A key with no content.
 */
public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
