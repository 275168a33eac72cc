/*
 * Exposes the app's internal files directory through the Android documents framework as one root.
 * Document ids are absolute paths. Every id other than "/" goes through resolveDocument, which
 * accepts only the files directory or paths under it. queryRoots advertises "/" as the root id,
 * and queryChildDocuments maps "/" to the files directory. includeFile builds every document row,
 * so all ids handed out are absolute paths that resolveDocument can check again later.
 */
package com.welvato.client.service;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsProvider;

import com.welvato.client.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FilesProvider extends DocumentsProvider {

    /**
     * Column sets used when the caller passes a null projection.
     */
    public static final String[] ROOT_PROJECTION = {"root_id", "flags", "icon", "title", "summary", "document_id"};
    public static final String[] DOCUMENT_PROJECTION = {"document_id", "_display_name", "mime_type", "flags", "_size"};

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        // The id is resolved first, so a path outside the files directory fails with
        // FileNotFoundException before any opening. parseMode throws IllegalArgumentException for
        // an unknown mode string.
        ParcelFileDescriptor open = ParcelFileDescriptor.open(resolveDocument(documentId), ParcelFileDescriptor.parseMode(mode));
        return open;
    }

    private File resolveDocument(String documentId) throws FileNotFoundException {
        Context context = getContext();
        File base = context != null ? context.getFilesDir() : null;
        if (base != null && documentId != null) {
            try {
                // Canonical paths collapse ".." and follow symlinks, so "files/../shared_prefs"
                // resolves outside and is rejected.
                String basePath = base.getCanonicalPath();
                String path = new File(documentId).getCanonicalPath();
                // Adding the separator stops a sibling from passing a plain prefix test: with base
                // "/d/files", "/d/files2/a" does not start with "/d/files/".
                if (path.equals(basePath) || path.startsWith(basePath + File.separator)) {
                    return new File(path);
                }
            } catch (IOException e) {
                // fall through
            }
        }
        // A null context, a null id, an I/O error or a path outside the base all end here.
        throw new FileNotFoundException("Document not found");
    }

    @Override
    public final void deleteDocument(String documentId) throws FileNotFoundException {
        // Every document advertises delete (flags 6); ids outside the files directory throw.
        if (!resolveDocument(documentId).delete()) {
            // File.delete also returns false for a non-empty directory or a file that is already
            // gone.
            throw new FileNotFoundException("Document not deleted");
        }
    }

    @Override
    public final Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) throws FileNotFoundException {
        File filesDir;
        MatrixCursor matrixCursor = new MatrixCursor(projection == null ? DOCUMENT_PROJECTION : projection);
        // "/" is the root id from queryRoots and stands for the files directory itself.
        if (parentDocumentId.equals("/")) {
            Context context = getContext();
            filesDir = context != null ? context.getFilesDir() : null;
        } else {
            // Any other parent must resolve inside the files directory, or FileNotFoundException
            // is thrown.
            filesDir = resolveDocument(parentDocumentId);
        }
        if (filesDir == null) {
            throw new FileNotFoundException("Parent directory not found");
        }
        // listFiles returns null for a non-directory or an I/O error, which yields an empty
        // cursor.
        File[] listFiles = filesDir.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                FilesProvider.includeFile(matrixCursor, file);
            }
        }
        return matrixCursor;
    }

    @Override
    public final Cursor queryDocument(String documentId, String[] projection) {
        MatrixCursor matrixCursor = new MatrixCursor(projection == null ? DOCUMENT_PROJECTION : projection);
        if (documentId.equals("/")) {
            // The row describes the path "/" itself, so its document_id stays "/", the id that
            // queryRoots advertised.
            FilesProvider.includeFile(matrixCursor, new File(documentId));
            return matrixCursor;
        }
        try {
            // An id outside the files directory yields an empty cursor instead of an exception.
            FilesProvider.includeFile(matrixCursor, resolveDocument(documentId));
        } catch (FileNotFoundException e) {
            // document outside the provider's files directory
        }
        return matrixCursor;
    }

    @Override
    public final Cursor queryRoots(String[] projection) {
        MatrixCursor matrixCursor = new MatrixCursor(projection == null ? ROOT_PROJECTION : projection);
        MatrixCursor.RowBuilder newRow = matrixCursor.newRow();
        newRow.add("root_id", "0");
        newRow.add("flags", 2);
        newRow.add("icon", Integer.valueOf(R.drawable.ic_service));
        newRow.add("title", "Welvato");
        newRow.add("summary", "Data");
        // Every listing starts from this id, which queryChildDocuments and queryDocument treat as
        // special.
        newRow.add("document_id", "/");
        return matrixCursor;
    }

    public static final void includeFile(MatrixCursor cursor, File file) {
        MatrixCursor.RowBuilder newRow = cursor.newRow();
        // The absolute path becomes the id that later calls send back to resolveDocument.
        newRow.add("document_id", file.getAbsolutePath());
        newRow.add("_display_name", file.getName());
        // File.length is 0 for a file that no longer exists.
        newRow.add("_size", Long.valueOf(file.length()));
        newRow.add("flags", 6);
        newRow.add("mime_type", file.isDirectory() ? "vnd.android.document/directory" : "application/octet-stream");
    }
}
