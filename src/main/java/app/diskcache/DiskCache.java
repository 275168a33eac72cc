package app.diskcache;

import java.io.IOException;
import java.io.Writer;

/**
 * A disk cache with a journal of its operations: flush writes the journal out; when it has grown
 * too long (needsCompaction), compact rewrites it, and the count of operations since
 * (nextOperationIndex) starts again.
 */
public abstract class DiskCache {
    public Writer journal;
    public int nextOperationIndex;

    public abstract void flush() throws IOException;

    public abstract boolean needsCompaction();

    public abstract void compact() throws IOException;
}
