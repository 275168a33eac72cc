/*
 * Searches an org.json tree, depth first, for any raw byte[] value. containsBytes calls itself on
 * each array element and object member, stops at the first byte[] it finds, and logs through the
 * shared LOGGER when a value cannot be read.
 */
package json;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtil {
    public static final Logger LOGGER = Logger.getLogger(JsonUtil.class.getName());

    /**
     * Detects a byte[] value in a JSONObject or JSONArray. Returns true if found
     * anywhere in the argument. Returns false if not found or if an exception
     * is thrown.
     */
    public static boolean containsBytes(Object val) {
        if (val == null) {
            return false;
        }
        if (val instanceof byte[]) {
            return true;
        } else if (val instanceof JSONArray) {
            JSONArray array = (JSONArray) val;
            int len = array.length();
            for (int i = 0; i < len; i++) {
                Object v;
                try {
                    // JSON nulls become Java null here, and the null check above turns that branch
                    // into false.
                    v = array.isNull(i) ? null : array.get(i);
                } catch (JSONException ex) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", ex);
                    // One unreadable element ends the whole search with false, even if later
                    // elements hold bytes.
                    return false;
                }
                if (containsBytes(v)) {
                    return true;
                }
            }
        } else if (val instanceof JSONObject) {
            JSONObject object = (JSONObject) val;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object v;
                try {
                    // A JSON null comes back as JSONObject.NULL. It is neither a byte[] nor a
                    // container, so it yields false without a separate check.
                    v = object.get(key);
                } catch (JSONException ex) {
                    LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", ex);
                    return false;
                }
                if (containsBytes(v)) {
                    return true;
                }
            }
        }
        return false;
    }
}
