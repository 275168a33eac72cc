/*
 * Holds the state the effect handlers share. InputSurfaceHandler lowers inputSurfaceCount when an
 * input surface is released, and OutputCloseHandler removes a closed output from outputSurfaces
 * and unregisters its Surface from renderer. TransformListener overwrites transformInfo each time
 * it is called.
 */
package app.effects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.concurrent.SerialExecutor;
import app.core.TransformInfo;

/**
 * Thin declaration of CameraX's surface processor (DefaultSurfaceProcessor): it draws its input
 * texture into each registered output surface on its GL thread.
 */
public abstract class FrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public SerialExecutor glExecutor;
    public Handler glHandler;
    public FrameRenderer renderer;
    /** The Surface each output was registered with. */
    public Map<OutputSurface, Surface> outputSurfaces;
    public int inputSurfaceCount;
    /**
     * The flag is atomic so any thread can test or set it without a lock, and it starts false.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);
    /** The latest transformation of its input. */
    public TransformInfo transformInfo;

    /** Runs the task on the GL thread, or the fallback when the processor is released. */
    public abstract void execute(Runnable task, Runnable fallback);
}
