/*
 * Abstract bag of public, mutable settings: two class-keyed encoder maps, a fallback encoder and a
 * flag for null values.
 */
package json;

import java.util.Map;

/** Thin declaration of Firebase's JSON encoder configuration: the encoders per class. */
public abstract class JsonEncoderConfig {
    public Map<Class<?>, Object> objectEncoders;
    public Map<Class<?>, Object> valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValue;
}
