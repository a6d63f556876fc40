package unnamed;

import android.net.Uri;

/**
 * A document chosen for import: its uri and, when the sender knew it, its MIME type.
 */
public class FileSelectedEvent {
    public Uri uri;
    public String mimeType;
}
