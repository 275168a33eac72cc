package app.preconditions;

import dagger.internal.Preconditions;

/**
 * Checks that a binding did not provide null.
 */
public final class ProvidedValues {
    private ProvidedValues() {
    }

    public static Object requireProvided(Object value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
