/*
 * Public fields that a runtime shutdown works through: pending tasks that are cancelled together,
 * a lazily built rotation monitor, the camera registry and an executor. All of them are unset
 * until a caller assigns them.
 */
package cameracore;

import java.util.concurrent.Executor;

import kotlin.Lazy;

import pipeline.CameraRegistry;

/** Thin declaration of CameraX's runtime (CameraX): what its shutdown stops and releases. */
public abstract class CameraRuntime {
    public PendingTasks pendingTasks;
    /** The rotation monitor, made on first use. */
    public Lazy<RotationMonitor> rotationMonitor;
    public CameraRegistry cameraRegistry;
    public Executor executor;

    public interface PendingTasks {
        void cancelAll();
    }
}
