// Stand-in for the Dart side's codec in the start command: JSON text to and from the objects Flutter's standard codec gives.
package host;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    private Json() {
    }

    /** JSON text to String, Boolean, Integer, Long, Double, List, Map or null. */
    static Object parse(String text) throws JSONException {
        return toJava(new JSONTokener(text).nextValue());
    }

    private static Object toJava(Object value) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        return value;
    }

    /** A value (maps, lists, strings, numbers, booleans, null) as JSON text. */
    static String write(Object value) {
        if (value == null) {
            return "null";
        }
        Object wrapped = JSONObject.wrap(value);
        // A value the JSON classes cannot wrap is written as its quoted string, where Flutter's
        // standard codec throws on a type it does not support.
        if (wrapped == null || wrapped instanceof String) {
            return JSONObject.quote(String.valueOf(value));
        }
        return wrapped.toString();
    }
}
