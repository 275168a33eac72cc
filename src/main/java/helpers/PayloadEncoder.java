/*
 * Mutable holder with one public, untyped payload field that starts as null.
 */
package helpers;

/**
 * A measurement payload to encode.
 */
public class PayloadEncoder {
    public Object payload;
}
