/*
 * DEFAULT throws UnsupportedOperationException on every encode, so callers need a Codec of their
 * own to encode anything.
 */
package common;

/**
 * Encodes the measurement payloads. The encoding was not kept: DEFAULT refuses.
 */
public interface Codec {
    Codec DEFAULT = value -> {
        throw new UnsupportedOperationException("measurement codec");
    };

    Object encode(Object value);
}
