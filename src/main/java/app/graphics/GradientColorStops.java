/*
 * Carries two unrelated groups of fields: mutable, untyped colors and offsets, and final app and
 * use-case components with a flag, all fixed at construction.
 */
package app.graphics;

import app.di.CameraAppComponent;
import app.di.UseCaseComponent;

/**
 * R8 merged two classes here: the colour stops of a gradient (colors and offsets, made with no
 * arguments) and a builder of a camera's use-case components (made from the app component, the camera's
 * use-case component and a flag).
 */
public final class GradientColorStops {
    public Object colors;
    public Object offsets;

    public final CameraAppComponent appComponent;
    public final UseCaseComponent useCaseComponent;
    public final boolean flag;

    /**
     * Chains to the full constructor with null, null and false; colors and offsets start null with
     * either constructor.
     */
    public GradientColorStops() {
        this(null, null, false);
    }

    public GradientColorStops(CameraAppComponent appComponent, UseCaseComponent useCaseComponent, boolean flag) {
        this.appComponent = appComponent;
        this.useCaseComponent = useCaseComponent;
        this.flag = flag;
    }
}
