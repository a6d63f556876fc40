/*
 * Resolves the type of a picked document through a chain of sources and picks a parser from it.
 * The two spreadsheet types go to SpreadsheetParser and anything else to TextFileParser, both
 * given the first-row-header flag. onFileSelected must set documentUri before resolveMimeType,
 * since every lookup reads it. A parse failure is printed and reported by publishing a null list.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.List;

/**
 * Parses a selected document with a parser chosen by its MIME type.
 */

public class DocumentLoaderTask extends FileLeadinPresenter<FileSelectedEvent> {
    /**
     * Replaced on each selected file and read by every MIME lookup.
     */
    public Uri documentUri;
    public Context context;
    public String mimeType;
    public boolean firstRowHeader;

    public DocumentLoaderTask(ImportResultListener importResultListener, Context context, boolean firstRowHeader) {
        super(importResultListener);
        this.context = context;
        this.listener = importResultListener;
        this.firstRowHeader = firstRowHeader;
    }

    /**
     * Queries the content provider for media the uri points to, expecting mimeType info
     *
     */
    public final void queryMimeTypeFromDocument() {
        // Non-document and non-media-provider uris return without a query, leaving mimeType
        // unchanged.
        if (!DocumentsContract.isDocumentUri(context, documentUri)) {
            return;
        }

        if (!isMediaProviderUri(documentUri)) {
            return;
        }

        String[] projection = {
                MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.MIME_TYPE
        };


        // The document id is split on the colon and the second part used as the row id, e.g.
        // "image:42" gives "42"; an id without a colon throws, which resolveMimeType catches.
        String[] selectionArgs = {
                DocumentsContract.getDocumentId(documentUri).split(":")[1]
        };


        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, "_id=?",
                    selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                // When called from resolveMimeType this field is null here, so the first row's
                // type is taken.
                if (TextUtils.isEmpty(mimeType)) {
                    mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final void resolveMimeType( String mimeType) {
        // Cleared so a type from an earlier file cannot win over this one.
        this.mimeType = null;
        // Any failure of the media query is printed and swallowed so the other fallbacks still
        // run.
        try {
            queryMimeTypeFromDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fall back to the type reported by the content resolver
        if (TextUtils.isEmpty(this.mimeType)) {
            this.mimeType = context.getContentResolver().getType(documentUri);
        }

        // Then to the type passed in
        if (TextUtils.isEmpty(this.mimeType)) {
            this.mimeType = mimeType;
        }

        // Never leave the type null.
        if (this.mimeType == null) {
            // A null type would make the switch in onFileSelected throw, so empty is used instead;
            // it selects the text parser.
            this.mimeType = "";
        }
    }


    /**
     * Returns true if URI is a media URI.
     *
     */
    public final boolean isMediaProviderUri(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    @Override
    public void onFileSelected(final FileSelectedEvent event) {
        documentUri = event.uri;
        resolveMimeType(event.mimeType);
        try {
            switch (getMimeType()) {
                case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                case "application/vnd.ms-excel":
                    SpreadsheetParser spreadsheetParser = new SpreadsheetParser(this, context);
                    spreadsheetParser.setFirstRowHeader(firstRowHeader);
                    // The "key" flag (customer import) also picks CustomLeadinManager over DialListManager.
                    spreadsheetParser.setEnabled(firstRowHeader);
                    spreadsheetParser.parse(context.getContentResolver().openInputStream(documentUri));
                    break;
                default:
                    TextFileParser textFileParser = new TextFileParser(this);
                    textFileParser.setFirstRowHeader(firstRowHeader);
                    textFileParser.setEnabled(firstRowHeader);
                    // The uri is opened twice: once to read the whole text, and once as the stream
                    // handed to parse alongside that text.
                    String s = TextFileParser.readAll(context.getContentResolver().openInputStream(documentUri));
                    textFileParser.parse(context.getContentResolver().openInputStream(documentUri), s);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            publishResult((List) null);
        }
    }
}
