/*
 * Opens thumbnail image streams and reads image orientation for content Uris. openStream asks the
 * UriQuerier for a file path, resolves it through the FileHelper, checks that the file exists and
 * is non-empty, and opens it as a file Uri. getOrientation instead opens the Uri directly and lets
 * the header parsers read the orientation, using the shared byte array pool. The four-argument
 * constructor uses the shared static FileHelper.
 */
package unnamed;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ThumbStreamOpener {
    public final FileHelper fileHelper;
    public final UriQuerier uriQuerier;
    public final ArrayPool byteArrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    public ThumbStreamOpener(List<ImageHeaderParser> parsers, UriQuerier uriQuerier, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        // defaultFactory is a static field set when the class initializes, so it is ready before
        // any instance is constructed.
        this(parsers, defaultFactory, uriQuerier, byteArrayPool, contentResolver);
    }

    public ThumbStreamOpener(List<ImageHeaderParser> parsers, FileHelper fileHelper, UriQuerier uriQuerier, ArrayPool byteArrayPool,
            ContentResolver contentResolver) {
        this.fileHelper = fileHelper;
        this.uriQuerier = uriQuerier;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

    public int getOrientation(Uri uri) {
        InputStream is = null;
        try {
            is = contentResolver.openInputStream(uri);
            // The parsers run over the opened stream with buffers borrowed from byteArrayPool, and
            // their result is returned as is.
            return ImageTypeParser.getOrientation(parsers, is, byteArrayPool);
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                String message = "Failed to open uri: " + uri;
            }
            // Both IOException and NullPointerException from opening or parsing yield -1 instead
            // of propagating.
            return -1;
        } finally {
            // is stays null when openInputStream throws, so only a stream that was actually opened
            // gets closed. Failures during close are ignored.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }
    }

    public final String queryFilePath(Uri uri) {
        Cursor cursor = uriQuerier.query(uri);
        try {
            // Only the first column of the first row is read, and a null or empty cursor gives
            // null. The cursor is closed in finally even if getString throws.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public InputStream openStream(Uri uri) throws FileNotFoundException {
        String path = queryFilePath(uri);
        // A null or empty path gives null rather than an exception.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = fileHelper.get(path);
        if (!isUsableFile(file)) {
            return null;
        }
        Uri thumbnailUri = Uri.fromFile(file);
        try {
            return contentResolver.openInputStream(thumbnailUri);
        } catch (NullPointerException e) {
            // Turns the NullPointerException into the FileNotFoundException this method declares,
            // keeping the original exception as the cause.
            throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + thumbnailUri).initCause(e);
        }
    }

    public final boolean isUsableFile(File file) {
        // A zero-length file counts as unusable, so an empty thumbnail file makes openStream
        // return null.
        return fileHelper.exists(file) && fileHelper.length(file) > 0;
    }

    private static final String TAG = "ThumbStreamOpener";
    public static final FileHelper defaultFactory = new FileHelper();
}
