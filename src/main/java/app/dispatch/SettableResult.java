/*
 * Holds only the public completer; subclasses and callers supply the rest.
 */
package app.dispatch;

import futures.FutureCompleter;

/** A future set from outside (CameraX): the completer that sets it. */
public abstract class SettableResult {
    public FutureCompleter completer;
}
