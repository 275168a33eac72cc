/*
 * Each call to a() lowers the DeferrableSurface's use count by one, so every call has to pair with
 * an earlier increment.
 */
package camerax;

import androidx.camera.core.impl.DeferrableSurface;

/**
 * A CameraX deferrable surface; a() hands back one use of it.
 */
public abstract class v0_2 extends DeferrableSurface {
    public final void a() {
        decrementUseCount();
    }
}
