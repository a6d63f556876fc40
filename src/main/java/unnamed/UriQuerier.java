package unnamed;

import android.database.Cursor;
import android.net.Uri;

/**
 * Finds the thumbnail row of a media Uri for ThumbStreamOpener.
 */
public interface UriQuerier {
    Cursor query(Uri uri);
}
