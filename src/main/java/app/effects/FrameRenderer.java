/*
 * OutputCloseHandler calls unregisterOutputSurface when an output closes. initialized is atomic
 * and starts false, so threads can check it without a lock.
 */
package app.effects;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/** Thin declaration of CameraX's OpenGL renderer: its GL thread, input texture and output surfaces. */
public abstract class FrameRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int textureId;

    public abstract void registerOutputSurface(Surface surface);

    public abstract void unregisterOutputSurface(Surface surface);
}
