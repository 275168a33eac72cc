/*
 * Processors key their outputSurfaces maps by this object. OutputCloseHandler calls close before
 * it unregisters the matching Surface from the renderer.
 */
package app.effects;

import android.view.Surface;

import java.util.concurrent.Executor;

import androidx.core.util.Consumer;

import futures.FutureCompleter;

/** Thin declaration of CameraX's SurfaceOutput: a surface a processor draws into, until closed. */
public abstract class OutputSurface {
    /** Completed when the output is closed. */
    public FutureCompleter closeCompleter;

    /** The surface; the listener hears on the executor when it must stop drawing into it. */
    public abstract Surface getSurface(Executor executor, Consumer listener);

    public abstract void close();
}
