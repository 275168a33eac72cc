/*
 * Holds the state the dual processor's handlers share. DualInputSurfaceHandler lowers
 * inputSurfaceCount as each input surface is released, and OutputCloseHandler with kind 1 removes
 * closed outputs from outputSurfaces and unregisters their Surface from renderer.
 */
package app.dualeffects;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.concurrent.SerialExecutor;
import app.effects.OutputSurface;

/**
 * Thin declaration of CameraX's dual-input surface processor: two input textures, primary and
 * secondary, drawn together into each output.
 */
public abstract class DualFrameProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public SerialExecutor glExecutor;
    public Handler glHandler;
    public DualFrameRenderer renderer;
    public Map<OutputSurface, Surface> outputSurfaces;
    public int inputSurfaceCount;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    /**
     * The flag is atomic so any thread can test or set it without a lock, and it starts false.
     */
    public final AtomicBoolean released = new AtomicBoolean(false);

    /** Runs the task on the GL thread, or the fallback when the processor is released. */
    public abstract void execute(Runnable task, Runnable fallback);
}
