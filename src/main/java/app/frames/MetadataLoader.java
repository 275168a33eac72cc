/*
 * Static entry point whose load throws UnsupportedOperationException on every call, before devices
 * or cameraId are read. The declared MetadataAccessException therefore never comes from this body.
 */
package app.frames;

import app.pipe.MetadataAccessException;

/**
 * Loads a camera's metadata from the camera pipe's devices. Reading it is the camera pipe
 * library's own work, which the app uses as served.
 */
public final class MetadataLoader {
    private MetadataLoader() {
    }

    public static Object load(Object devices, String cameraId) throws MetadataAccessException {
        throw new UnsupportedOperationException("camera metadata is loaded by the camera pipe library");
    }
}
