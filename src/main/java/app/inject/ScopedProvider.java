/*
 * Double-checked lazy caching of the delegate's first result.
 */
package app.inject;

import dagger.internal.Provider;

/**
 * A scoped binding built by hand: instance starts as UNINITIALIZED, and the first get() asks the
 * delegate once, keeps its value and drops the delegate.
 */
public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile Provider delegate;

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                // Re-read under the lock: a thread that waited sees the stored value and skips the
                // delegate.
                if (result == UNINITIALIZED) {
                    // If this throws, instance stays UNINITIALIZED and the delegate is kept for
                    // another try; a null result is cached like any other.
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
