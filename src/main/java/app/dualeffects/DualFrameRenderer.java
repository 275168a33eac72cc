/*
 * OutputCloseHandler calls unregisterOutputSurface when an output closes. initialized is atomic
 * and starts false, so threads can check it without a lock.
 */
package app.dualeffects;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/** Thin declaration of CameraX's dual-input OpenGL renderer. */
public abstract class DualFrameRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread glThread;
    public int primaryTextureId;
    public int secondaryTextureId;

    public abstract void registerOutputSurface(Surface surface);

    public abstract void unregisterOutputSurface(Surface surface);
}
