/*
 * Holds one raw Result value and adds a static reader for a failure's exception.
 */
package kotlinboxes;

import kotlin.Result;

/**
 * kotlin.Result in its boxed form, for the decompiled code that builds one (the real class has a
 * private constructor): a holds the raw value, a success's value or a Result.Failure.
 */
public final class i_2 {
    public final Object a;

    public i_2(Object a) {
        this.a = a;
    }

    /** The failure's exception, or null for a success. */
    public static Throwable a(Object raw) {
        // Null and every non-Failure value give null, since instanceof is false for null.
        return raw instanceof Result.Failure ? ((Result.Failure) raw).exception : null;
    }
}
