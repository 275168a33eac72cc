/*
 * Per-key cache entry state. The key is fixed, the current editor and the created flag change, and
 * subclasses map each value index to its file.
 */
package storage;

import app.diskcache.DiskCacheEditor;

import java.io.File;

/**
 * One record of a CacheStore: its key, the editor working on it, whether it was ever written,
 * and the file an edit writes value i to.
 */
public abstract class CacheRecord {
    public final String key;
    public DiskCacheEditor editor;
    public boolean created;

    protected CacheRecord(String key) {
        this.key = key;
    }

    public abstract File file(int index);
}
