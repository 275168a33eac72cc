/*
 * Takes the parameter name first and passes both to Kotlin's check, which throws
 * NullPointerException naming the parameter when the value is null.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter checks (kotlin.jvm.internal.Intrinsics), name first.
 */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static void requireNonNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
