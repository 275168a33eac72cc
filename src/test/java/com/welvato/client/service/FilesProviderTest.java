/*
 * Queries FilesProvider through the content resolver using the documents contract. The provider
 * exposes one root, with document id "/", which lists the app's files folder. A file's bytes are
 * read back through the document id the provider itself reported. An id that climbs out of the
 * files folder is refused with FileNotFoundException.
 */
package com.welvato.client.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilesProviderTest {
    /**
     * Every uri below is built with this authority, so the resolver routes it to the provider.
     */
    private static final String AUTHORITY = "com.welvato.client.files";

    private Context context;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Creating the provider through Robolectric registers it with the resolver, so the queries
        // below reach it.
        Robolectric.buildContentProvider(FilesProvider.class).create();
        context = RuntimeEnvironment.getApplication();
        resolver = context.getContentResolver();
    }

    @Test
    public void oneRootTitledWelvatoOnSlash() {
        try (Cursor roots = resolver.query(DocumentsContract.buildRootsUri(AUTHORITY), null, (Bundle) null, null)) {
            assertEquals(1, roots.getCount());
            roots.moveToFirst();
            assertEquals("Welvato", roots.getString(roots.getColumnIndexOrThrow("title")));
            // The root's document id "/" is also the parent id used to list the children below.
            assertEquals("/", roots.getString(roots.getColumnIndexOrThrow("document_id")));
        }
    }

    @Test
    public void listsAndReadsTheFilesFolder() throws Exception {
        byte[] bytes = {1, 2, 3, 4, 5};
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "config.yaml"))) {
            out.write(bytes);
        }
        assertTrue(new File(context.getFilesDir(), "profiles").mkdir());

        Map<String, String> mimeByName = new HashMap<>();
        Map<String, Long> sizeByName = new HashMap<>();
        String fileId = null;
        // Listing "/" gives one row for each entry in the files folder, both files and folders.
        Uri children = DocumentsContract.buildChildDocumentsUri(AUTHORITY, "/");
        try (Cursor cursor = resolver.query(children, null, (Bundle) null, null)) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                mimeByName.put(name, cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
                sizeByName.put(name, cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
                if (name.equals("config.yaml")) {
                    // The test keeps the id the provider reports for the file, and the read below
                    // uses it unchanged.
                    fileId = cursor.getString(cursor.getColumnIndexOrThrow("document_id"));
                }
            }
        }
        // A .yaml file gets the generic octet-stream type and its byte size, and a folder gets
        // MIME_TYPE_DIR.
        assertEquals("application/octet-stream", mimeByName.get("config.yaml"));
        assertEquals(Long.valueOf(5), sizeByName.get("config.yaml"));
        assertEquals(DocumentsContract.Document.MIME_TYPE_DIR, mimeByName.get("profiles"));

        try (InputStream in = resolver.openInputStream(DocumentsContract.buildDocumentUri(AUTHORITY, fileId))) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test(expected = FileNotFoundException.class)
    public void refusesAnIdThatLeavesTheFilesFolder() throws Exception {
        // A file is made beside the files folder, in its parent, so it exists but lies outside the
        // root.
        File secret = new File(context.getFilesDir().getParentFile(), "secret");
        new FileOutputStream(secret).close();
        // The "/../" segment climbs out of the files folder, so opening it must fail with the
        // FileNotFoundException the test expects.
        String escaping = context.getFilesDir().getAbsolutePath() + "/../secret";
        resolver.openInputStream(DocumentsContract.buildDocumentUri(AUTHORITY, escaping)).close();
    }
}
