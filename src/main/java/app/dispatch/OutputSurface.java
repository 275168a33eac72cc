package app.dispatch;

/** CameraX's SurfaceOutput, as the close-future resolver names it. */
public abstract class OutputSurface extends app.effects.OutputSurface {
}
