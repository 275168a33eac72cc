/*
 * dispatcher is a mutable public field, null until set.
 */
package app.threading;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The camera pipe's threads; dispatcher runs its coroutines.
 */
public class ThreadPools {
    public CoroutineDispatcher dispatcher;
}
