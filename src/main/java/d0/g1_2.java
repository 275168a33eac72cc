package d0;

/** Thin declaration of an R8-named camera-pipe value that app.camera.ResultHelper converts. */
public interface g1_2 {
}
