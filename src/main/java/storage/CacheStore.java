/*
 * Extends the journaled disk cache in three ways: a hook that marks a key readable, a static
 * bridge to edit completion, and a sink for files that cannot be opened.
 */
package storage;

import app.diskcache.DiskCache;
import app.diskcache.DiskCacheEditor;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The second disk cache with a journal (see DiskCache), whose entries are records that are marked
 * readable once written.
 */
public abstract class CacheStore extends DiskCache {
    /** Swallows what is written to it; handed out when a record's file cannot be opened. */
    public static final OutputStream NULL_OUTPUT = new OutputStream() {
        // Discards every byte. OutputStream's inherited array writes also end up here, so nothing
        // is ever stored.
        @Override
        public void write(int b) {
        }
    };

    public static void completeEdit(CacheStore store, DiskCacheEditor editor, boolean success) throws IOException {
        store.completeEdit(editor, success);
    }

    public abstract void markReadable(String key) throws IOException;
}
