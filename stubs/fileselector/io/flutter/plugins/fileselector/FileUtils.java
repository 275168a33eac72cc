// Stand-in for file_selector_android's FileUtils: a picked document copied into the app's cache, for its path.
package io.flutter.plugins.fileselector;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Copies the document into a folder of its own in the app's cache and gives the copy's path. A
     * name that would put the copy outside that folder is refused with IllegalArgumentException.
     */
    public static String getPathFromCopyOfFileFromUri(Activity activity, Uri uri) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            throw new IOException("No name for " + uri);
        }
        File folder = new File(activity.getCacheDir(), UUID.randomUUID().toString());
        File copy = new File(folder, name);
        if (!folder.getCanonicalFile().equals(copy.getCanonicalFile().getParentFile())) {
            throw new IllegalArgumentException("Trying to open path outside of the expected directory: " + name);
        }
        folder.mkdirs();
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getPath();
    }
}
