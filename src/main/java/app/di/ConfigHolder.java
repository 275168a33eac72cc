package app.di;

import app.session2.CameraBackend;

/**
 * Holds one camera backend, fixed at construction.
 */
public final class ConfigHolder {
    public final CameraBackend component;

    public ConfigHolder(CameraBackend component) {
        this.component = component;
    }
}
