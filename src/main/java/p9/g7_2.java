/*
 * Non-instantiable bridge that lets Java reach the Result helpers Kotlin hides from Java callers.
 */
package p9;

import kotlin.ResultKt;

/** kotlin's Result helpers (internal to Kotlin callers) under their shortened names. */
public final class g7_2 {
    private g7_2() {
    }

    /** createFailure: the raw failure value for a Result holding e. */
    public static Object a(Throwable e) {
        return ResultKt.createFailure(e);
    }

    /** throwOnFailure: throws the exception of a raw failure value. */
    public static void b(Object result) {
        // A success value returns normally; only a failure value throws.
        ResultKt.throwOnFailure(result);
    }
}
