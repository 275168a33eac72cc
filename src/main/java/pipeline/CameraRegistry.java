/*
 * Holds camera bookkeeping in public fields: a lock object, cameras by id in insertion order,
 * cameras still being released, and a future with its completer for the whole release.
 */
package pipeline;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureCompleter;

/** Thin declaration of CameraX's camera repository: the cameras, and those still being released. */
public abstract class CameraRegistry {
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    /**
     * A HashSet, so each camera appears at most once.
     */
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    /** Completes once every camera is released; null when no release is in progress. */
    public ListenableFuture deinitFuture;
    public FutureCompleter deinitCompleter;
}
