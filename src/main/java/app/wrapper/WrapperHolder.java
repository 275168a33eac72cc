/*
 * The mutex starts unlocked, as Mutex(false) asks; value has no guard of its own.
 */
package app.wrapper;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Holds one value handed to a component, and the mutex that serialises core calls.
 */
public final class WrapperHolder {
    public Object value;
    public final Mutex mutex = MutexKt.Mutex(false);
}
