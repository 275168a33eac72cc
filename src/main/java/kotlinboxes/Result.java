/*
 * Immutable wrapper that keeps one untyped value exactly as given, null included.
 */
package kotlinboxes;

/** kotlin.Result in its boxed form, as the Java continuation frames box a finished value. */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
