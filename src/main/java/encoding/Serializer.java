/*
 * Carries one measurement payload, untyped, for later serialization.
 */
package encoding;

/**
 * A measurement payload to serialize.
 */
public class Serializer {
    public Object payload;
}
