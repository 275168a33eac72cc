package app.camera;

/** Thin declaration of a camera-pipe converter (R8-merged); its body is not in the app. */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static Object convert(Object value) {
        throw new UnsupportedOperationException("camera-pipe's conversion is not in the app");
    }
}
