/*
 * Wraps one CameraInfoProperties in a final field; the same type also sits in CameraDetails and
 * CameraControlBridge.
 */
package app.integration;

import app.camera.CameraInfoProperties;

/**
 * A camera's properties as camera2 interop shows them.
 */
public final class PropertiesView {
    public final CameraInfoProperties properties;

    public PropertiesView(CameraInfoProperties properties) {
        this.properties = properties;
    }
}
