/*
 * Declares the cache's shared state and operations for subclasses to implement. The only concrete
 * code is the static completeEdit, which hands an editor's outcome on to the cache's own
 * completeEdit.
 */
package app.diskcache;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

/**
 * A disk cache with a journal of its operations: flush writes the journal out; when it has grown
 * too long (needsCompaction), compact rewrites it, and the count of operations since
 * (nextOperationIndex) starts again. Its entries have valueCount files each, in directory; editors
 * finish their edits through completeEdit.
 */
public abstract class DiskCache {
    public Writer journal;
    public int nextOperationIndex;
    public File directory;
    public int valueCount;

    public abstract void flush() throws IOException;

    public abstract boolean needsCompaction();

    public abstract void compact() throws IOException;

    /**
     * This public static entry reaches the protected method, so code outside the package and
     * hierarchy can still finish an edit; success passes through unchanged.
     */
    public static void completeEdit(DiskCache cache, DiskCacheEditor editor, boolean success) throws IOException {
        cache.completeEdit(editor, success);
    }

    protected abstract void completeEdit(DiskCacheEditor editor, boolean success) throws IOException;
}
