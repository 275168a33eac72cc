/*
 * Lets callers write a cache file freely and then check the outcome once through the editor,
 * because every operation swallows IOException instead of throwing it. Bytes written after a
 * failure are still attempted.
 */
package storage;

import app.diskcache.DiskCacheEditor;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

/**
 * Writes an edit's file; a failed write, flush or close is not thrown but marks the editor's edit
 * as failed (its flag), which finish() then reads.
 */
public final class CacheOutputStream extends FilterOutputStream {
    public final DiskCacheEditor editor;

    public CacheOutputStream(DiskCacheEditor editor, FileOutputStream out) {
        super(out);
        this.editor = editor;
    }

    @Override
    public void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            // The flag only ever goes from false to true here, so one failure anywhere marks the
            // whole edit as failed.
            editor.flag = true;
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            editor.flag = true;
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            editor.flag = true;
        }
    }

    @Override
    public void close() {
        try {
            // A close that fails sets the flag just like a write that fails, so the caller must
            // check the flag after closing.
            out.close();
        } catch (IOException e) {
            editor.flag = true;
        }
    }
}
