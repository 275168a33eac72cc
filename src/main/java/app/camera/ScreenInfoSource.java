/*
 * Wraps the camera library's display info manager for a context.
 */
package app.camera;

import android.content.Context;

import androidx.camera.camera2.impl.DisplayInfoManager;

/**
 * What the screens of a context are like, as the camera library's display info manager knows
 * them; FACTORY makes one for a context.
 */
public final class ScreenInfoSource {
    /**
     * A lambda implementing the single-method Factory interface, so callers can supply another way
     * to obtain the manager for a context.
     */
    public static final Factory FACTORY = context -> new ScreenInfoSource(DisplayInfoManager.Companion.getInstance(context));

    public final DisplayInfoManager manager;

    public ScreenInfoSource(DisplayInfoManager manager) {
        this.manager = manager;
    }

    public interface Factory {
        ScreenInfoSource forContext(Context context);
    }
}
