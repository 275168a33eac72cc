/*
 * A callback interface that applies one map entry to a dispatch entry.
 */
package app.camera;

import java.util.Map;

import app.dispatch.DispatchEntry;

/**
 * Applies one map entry to an entry.
 */
public interface EntryProcessor {
    void applyEntry(DispatchEntry entry, Map.Entry mapEntry);
}
