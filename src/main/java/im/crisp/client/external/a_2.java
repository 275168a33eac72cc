package im.crisp.client.external;

import futures.FutureCompleter;

import pipeline.CameraHandle;
import pipeline.CameraRegistry;

/**
 * R8-merged runnables (CameraX's, in spite of the package): kind 18 takes a released camera off
 * its registry's list and, with the last one, completes the registry's release; kind 2 completes
 * CameraX's shutdown.
 */
public final class a_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public a_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18: {
                CameraRegistry registry = (CameraRegistry) owner;
                FutureCompleter completer = null;
                synchronized (registry.lock) {
                    registry.releasingCameras.remove((CameraHandle) value);
                    if (registry.releasingCameras.isEmpty()) {
                        completer = registry.deinitCompleter;
                        registry.deinitCompleter = null;
                        registry.deinitFuture = null;
                    }
                }
                if (completer != null) {
                    completer.set(null);
                }
                return;
            }
            case 2:
                ((FutureCompleter) value).set(null);
                return;
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}
