/*
 * Keeps one file each of user ids, custom keys and rollouts per session for Crashlytics;
 * subclasses do the writing, and fileStore maps a session id and a name to a file.
 */
package crashstore;

import android.util.Log;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The crash reporter's store of session metadata (Firebase Crashlytics): user ids, custom keys and
 * rollouts, one file of each per session.
 */
public abstract class MetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public FileStore fileStore;

    public abstract void writeUserId(String sessionId, String userId);

    public abstract void writeKeys(String sessionId, Map keys, boolean internal);

    /** Deletes the file, logging why. */
    public static void deleteWithReason(File file, String reason) {
        // Logs only when the file existed and was actually deleted, so a missing file or a failed
        // delete leaves no log line.
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted " + file.getName() + ": " + reason);
        }
    }

    /** The rollouts as a JSON array. */
    public static String serializeRollouts(List rollouts) {
        // Each element is wrapped by org.json, so strings stay JSON strings; an empty list gives
        // "[]".
        return new JSONArray(rollouts).toString();
    }

    public static void deleteFile(File file) {
        file.delete();
    }

    /** Where a session's files are. */
    public interface FileStore {
        File sessionFile(String sessionId, String name);
    }
}
