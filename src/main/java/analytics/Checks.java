/*
 * Gathers static argument checks in a class that cannot be instantiated.
 */
package analytics;

import java.util.Objects;

/**
 * The measurement client's argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Returns the same value and throws NullPointerException when it is null.
     */
    public static Object requireNonNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
