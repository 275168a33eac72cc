/*
 * An immutable zoom snapshot. The constructor does not check that ratio lies between minRatio and
 * maxRatio, so callers must ensure it.
 */
package app.camera;

/**
 * A zoom state (CameraX on camera-pipe): the ratio and the least and greatest ratios allowed.
 */
public final class ZoomValues {
    public final float ratio;
    public final float minRatio;
    public final float maxRatio;

    public ZoomValues(float ratio, float minRatio, float maxRatio) {
        this.ratio = ratio;
        this.minRatio = minRatio;
        this.maxRatio = maxRatio;
    }
}
