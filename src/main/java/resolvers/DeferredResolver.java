/*
 * Picks a future-completion hook by kind. Kind 17 stores the completer on the camera registry
 * while holding the registry's lock, and then returns a string tag that labels the future.
 */
package resolvers;

import futures.CompleterResolver;
import futures.FutureCompleter;

import pipeline.CameraRegistry;

/** Merged resolvers: kind 17 keeps the completer of a camera registry's release of all its cameras. */
public final class DeferredResolver implements CompleterResolver {
    public final int kind;
    public final Object target;

    public DeferredResolver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object onFutureCompleted(FutureCompleter completer) {
        switch (kind) {
            case 17: {
                CameraRegistry registry = (CameraRegistry) target;
                synchronized (registry.lock) {
                    registry.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            }
            default:
                // Any kind other than 17 fails at once, so adding a new kind needs its own case
                // here.
                throw new IllegalStateException("DeferredResolver kind " + kind);
        }
    }
}
