/*
 * A static-only holder for two conversion entry points, from taking a RequestInfo and convert
 * taking any value. The private constructor prevents instances.
 */
package app.camera;

import app.results.RequestInfo;

/** Thin declaration of a camera-pipe converter (R8-merged); its body is not in the app. */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** The result a listener is given for a request. */
    public static Object from(RequestInfo request) {
        throw new UnsupportedOperationException("the result of a request is not in the app");
    }

    public static Object convert(Object value) {
        throw new UnsupportedOperationException("camera-pipe's conversion is not in the app");
    }
}
