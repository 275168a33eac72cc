package pipeline;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.dispatch2.ExecutorFuture;

import futures.FutureCompleter;

/** Thin declaration of CameraX's camera repository: the cameras, and those still being released. */
public abstract class CameraRegistry {
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    /** Completes once every camera is released; null when no release is in progress. */
    public ExecutorFuture deinitFuture;
    public FutureCompleter deinitCompleter;
}
