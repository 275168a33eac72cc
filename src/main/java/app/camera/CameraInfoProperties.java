/*
 * Pairs a camera's configuration module with its metadata source. The exposure, flash, torch,
 * focus and coordinator classes here each hold one of these.
 */
package app.camera;

import app.config.CameraConfigModule;
import app.pipe.MetadataSource;

/**
 * The properties of a camera, from its metadata.
 */
public final class CameraInfoProperties {
    public final CameraConfigModule module;
    public final MetadataSource metadata;

    public CameraInfoProperties(CameraConfigModule module, MetadataSource metadata) {
        this.module = module;
        this.metadata = metadata;
    }
}
