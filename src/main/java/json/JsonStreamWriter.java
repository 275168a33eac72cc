/*
 * Builds an android.util.JsonWriter around the given Writer and exposes it through a public final
 * field for direct token writing. Nothing here closes it, so whoever supplies the Writer must
 * close it.
 */
package json;

import android.util.JsonWriter;

import java.io.Writer;
import java.util.Map;

/**
 * Thin declaration of Firebase's JSON encoding context over a writer. Firebase's own encoding
 * runs in its library; this copy in the app only holds the writer.
 */
public final class JsonStreamWriter {
    public final JsonWriter jsonWriter;

    public JsonStreamWriter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValue) {
        this.jsonWriter = new JsonWriter(writer);
    }

    public JsonStreamWriter add(Object value) {
        throw new UnsupportedOperationException("Firebase's JSON encoding is not in the app");
    }

    public void finish() {
    }
}
