/*
 * A single-method source that returns an offset size as a long.
 */
package timeoffsets;

/**
 * A source of an offset's size (i).
 */
public interface i_2 {
    long i();
}
