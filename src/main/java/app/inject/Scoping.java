/*
 * Wraps a provider in Dagger's DoubleCheck, which keeps the first value it produces; callers get
 * the wrapper back.
 */
package app.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Scoped bindings: the provider made here builds its value once and then hands the same one out.
 */
public final class Scoping {
    private Scoping() {
    }

    public static Provider scoped(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
