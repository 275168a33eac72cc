// Stand-in for the device's document storage: serves the files the user picks (@pick) to the app by content URI.
package host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

import org.robolectric.Robolectric;

/** A document's id is the file's absolute path. */
public final class Documents extends ContentProvider {
    static final String AUTHORITY = "com.android.externalstorage.documents";

    /** The file's content URI, with the provider (stateless) set up for it. */
    public static Uri uriOf(File file) {
        Robolectric.setupContentProvider(Documents.class, AUTHORITY);
        return DocumentsContract.buildDocumentUri(AUTHORITY, file.getAbsolutePath());
    }

    private static File fileOf(Uri uri) {
        // Document ids here are absolute file paths, unlike Android's external storage provider,
        // whose ids name a storage root and a path inside it.
        return new File(DocumentsContract.getDocumentId(uri));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileOf(uri);
        if (!file.isFile()) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        cursor.addRow(new Object[] {file.getName(), file.length()});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = fileOf(uri).getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1));
        // A folder gets application/octet-stream here, where Android's provider gives the document
        // directory type.
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode is ignored, and the file always opens read-only.
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
