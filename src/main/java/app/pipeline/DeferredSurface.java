package app.pipeline;

import androidx.camera.core.impl.DeferrableSurface;

/**
 * The surface a still-capture pipeline draws into.
 */
public abstract class DeferredSurface extends DeferrableSurface {
}
