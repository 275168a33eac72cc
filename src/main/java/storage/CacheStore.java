package storage;

import app.diskcache.DiskCacheEditor;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

/**
 * A disk cache with a journal of its operations: flush writes the journal out; when it has grown
 * too long (needsCompaction), compact rewrites it, and the count of operations since
 * (nextOperationIndex) starts again. Its records have valueCount files each, in directory; editors
 * finish their edits through completeEdit.
 */
public abstract class CacheStore {
    /** Swallows what is written to it; handed out when a record's file cannot be opened. */
    public static final OutputStream NULL_OUTPUT = new OutputStream() {
        @Override
        public void write(int b) {
        }
    };

    public Writer journal;
    public int nextOperationIndex;
    public File directory;
    public int valueCount;

    public abstract void flush() throws IOException;

    public abstract boolean needsCompaction();

    public abstract void compact() throws IOException;

    public static void completeEdit(CacheStore store, DiskCacheEditor editor, boolean success) throws IOException {
        store.completeEdit(editor, success);
    }

    protected abstract void completeEdit(DiskCacheEditor editor, boolean success) throws IOException;

    public abstract void markReadable(String key) throws IOException;
}
