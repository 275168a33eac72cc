/*
 * Describes one cache key inside DiskCache: a per-value length, a committed file and a temporary
 * file for each of the cache's valueCount values, all in the cache directory. The constructor
 * derives the file names, and lengthsString formats the lengths as a space-separated list.
 */
package app.diskcache;

import java.io.File;

public final class DiskCacheEntry {
    public boolean readable;
    public DiskCacheEditor currentEditor;
    public final DiskCache owner;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskCacheEntry(DiskCache diskCache, String str) {
        this.owner = diskCache;
        this.key = str;
        int i = diskCache.valueCount;
        File file = diskCache.directory;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // The builder is cut back to "key." after each value. With key "abc" and two values, this
        // gives "abc.0", "abc.0.tmp", "abc.1" and "abc.1.tmp".
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(file, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(file, sb.toString());
            sb.setLength(length);
        }
    }

    /**
     * Each length is prefixed with a space, so lengths {3, 10} give " 3 10" and an empty array
     * gives "".
     */
    public final String lengthsString() {
        StringBuilder sb = new StringBuilder();
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
