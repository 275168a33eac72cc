/*
 * lock is the monitor for the listener, executor and info fields, so code that reads them together
 * holds it to see a matching set. provideSurface is the single abstract step: the processor hands
 * over its Surface, and the given listener is told on the given executor when the camera has
 * finished with it.
 */
package app.core;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.core.util.Consumer;

import app.effects.TransformListener;

/**
 * Thin declaration of CameraX's SurfaceRequest as a processor gets it: the size wanted, and the
 * listener told of the transformation, guarded by lock.
 */
public abstract class InputSurfaceRequest {
    public final Object lock = new Object();
    public Size resolution;
    /** The dual processor's primary input, rather than its secondary one. */
    public boolean primary;
    public TransformListener transformListener;
    public Executor transformExecutor;
    public TransformInfo transformInfo;

    /** Gives the camera the surface; the listener hears on the executor when the camera is done with it. */
    public abstract void provideSurface(Surface surface, Executor executor, Consumer listener);
}
