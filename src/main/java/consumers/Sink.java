/*
 * A single method that takes any value, including null, and returns nothing.
 */
package consumers;

/**
 * Takes each value a flow delivers.
 */
public interface Sink {
    void accept(Object value);
}
