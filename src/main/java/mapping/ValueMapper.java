/*
 * One untyped conversion method; each implementer decides how null is handled.
 */
package mapping;

/** Turns one value into another. */
public interface ValueMapper {
    Object convert(Object value);
}
