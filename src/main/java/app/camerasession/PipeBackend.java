/*
 * Per-camera metadata cache, component holder and list of built controllers for one backend.
 */
package app.camerasession;

import app.backend.ComponentHolder;

import java.util.List;

/**
 * The camera pipe's camera2 backend: metadata per camera, the component its controllers are built in,
 * and the controllers made so far (changed under lock).
 */
public final class PipeBackend {
    /**
     * Asked by camera id whenever a graph needs its metadata.
     */
    public MetadataCache metadataCache;
    public ComponentHolder componentHolder;

    /**
     * Monitor for controllers. A graph adds its new controller only while holding it.
     */
    public final Object lock = new Object();
    public final List controllers = new java.util.ArrayList();

    public interface MetadataCache {
        Object forCamera(String cameraId);
    }
}
