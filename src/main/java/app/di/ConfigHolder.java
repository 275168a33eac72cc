/*
 * Holds one CameraBackend, fixed at construction and exposed as a public field.
 */
package app.di;

import androidx.camera.camera2.pipe.CameraBackend;

public final class ConfigHolder {
    public final CameraBackend component;

    public ConfigHolder(CameraBackend component) {
        this.component = component;
    }
}
